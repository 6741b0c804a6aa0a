package androidx.fragment.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.actions.SaveImageTask
import com.huawei.hmf.tasks.OnFailureListener
import com.tools.text.curvetextonphoto.activity.EffectActivity
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity
import org.wysaid.view.ImageGLSurfaceView
import java.io.File

/**
 * Callbacks of the photo editors; kind picks the case:
 * 7 segmentation failed (target: the AdsActivity that asked), 9 the effect view's rendered bitmap
 * (EffectActivity), 10 a picked image becomes the drip colour palette (DripEditorActivity).
 */
class PhotoEditorCallback(private val kind: Int, private val target: Any) :
    OnFailureListener, ImageGLSurfaceView.f_2, ActivityResultCallback<ActivityResult> {

    override fun onFailure(e: Exception) {
        Log.e("Segmentation", "segmentation failed", e)
        if (target is DripEditorActivity) {
            target.binding.progressBar.visibility = View.GONE
        }
        if (target is Activity) {
            Toast.makeText(target, e.message ?: "Segmentation failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called on the GL thread; the save touches views, so it runs on the UI thread.
     */
    override fun a(bitmap: Bitmap) {
        val activity = target as Activity
        activity.runOnUiThread { SaveImageTask(activity as EffectActivity, bitmap).save() }
    }

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as DripEditorActivity
        val picked = result.data?.getStringExtra("EXTRA_SELECTED_URI") ?: return
        val uri = Uri.parse(picked)
        val bitmap = if (uri.scheme == null || uri.scheme == "file") {
            BitmapFactory.decodeFile(File(uri.path ?: picked).absolutePath)
        } else {
            activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } ?: return
        activity.colorPickerView.setPaletteDrawable(BitmapDrawable(activity.resources, bitmap))
    }
}

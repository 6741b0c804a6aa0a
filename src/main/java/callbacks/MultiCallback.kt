/*
 * Implements six unrelated callback interfaces in one class, and each callback casts owner to the
 * type it needs at the moment it runs. The type value is read only in onActivityResult, where it
 * picks which screen's result handling runs; the other callbacks ignore it. An instance must
 * therefore be built with an owner that matches the callback it is registered for, or the cast
 * throws ClassCastException when the callback fires.
 */
package callbacks

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.showStoragePermissionDialog
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.BlenderActivity
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.activity.EffectActivity
import com.tools.text.curvetextonphoto.activity.PreviewActivity
import com.tools.text.curvetextonphoto.activity.SpiralActivity
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import java.io.File
import callbacks.n_2
import m5.b_2
import org.wysaid.view.ImageGLSurfaceView
import q9.f_2
import t9.h0_2

/**
 * type only matters for activity results: 2, 4, 5 and 6 select specific screens, and any other
 * value falls through to the text editor fragment branch.
 */
class MultiCallback(private val type: Int, private val owner: Any) :
    b_2.a_2,
    Continuation<h0_2, Boolean>,
    ActivityResultCallback<ActivityResult>,
    ImageGLSurfaceView.OnSurfaceCreatedCallback,
    TabLayoutMediator.TabConfigurationStrategy,
    PermissionRequestErrorListener {

    /**
     * Always returns null, so callers get no value back; owner must be an n_2 instance.
     */
    override fun execute(): Any? {
        val target = owner as n_2
        target.i.d()
        return null
    }

    /**
     * Maps the task outcome to a Boolean: true whenever the report was enqueued, false when the
     * task failed, after that failure's exception is logged.
     */
    override fun then(task: Task<h0_2>): Boolean {
        val ret: Boolean
        if (task.isSuccessful) {
            val report = task.result
            f_2.a.b("Crashlytics report successfully enqueued to DataTransport: ".plus(report.c()))
            val reportFile = report.b()
            // A failed delete is only logged and does not turn the result to false.
            if (reportFile.delete()) {
                f_2.a.b("Deleted report file: ".plus(reportFile.path))
            } else {
                f_2.a.d(null, "Crashlytics could not delete report file: ".plus(reportFile.path))
            }
            ret = true
        } else {
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                task.exception,
            )
            ret = false
        }
        return ret
    }

    /**
     * Runs once the GL surface exists and then hands the activity's current bitmap to the view
     * bound as binding.k; owner must be an EffectActivity.
     */
    override fun surfaceCreated() {
        val activity = owner as EffectActivity
        (activity.binding.k as ImageGLSurfaceView).setImageBitmap(activity.bitmap)
    }

    /**
     * owner is the list of album names indexed by tab position, so position must be below its
     * size; underscores become spaces, so "My_Album" is shown as "My Album".
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val albumList = owner as java.util.ArrayList<String>
        // The view is inflated with attachToRoot false because setCustomView attaches it to the
        // tab.
        tab.setCustomView(LayoutInflater.from(tab.view.context).inflate(R.layout.layout_album_item, tab.view, false))
        // If the layout has no mTVAlbum view, the label is null and no text is set.
        val albumLabel: TextView? = tab.customView?.findViewById(R.id.mTVAlbum)
        albumLabel?.text = albumList[position].replace("_", " ")
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        // type selects which screen's result this callback handles
        when (type) {
            // On RESULT_OK, the image is loaded from the absolute file path built from the
            // returned Uri's path.
            2 -> {
                val activity = owner as BlenderActivity
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val request = Glide.with(activity).load(
                        File(activityResult.data?.data?.path).absolutePath
                    )
                    request.into(activity.binding.pickedImageView)
                }
            }
            4 -> {
                val activity = owner as PreviewActivity
                // Only result code 103 is handled here, not RESULT_OK; selectedPath is cleared
                // before the interstitial runs the crop action with the returned intent.
                if (activityResult.resultCode == 103) {
                    PreviewActivity.selectedPath = ""
                    activity.showInterstitialWithCounter(PreviewActivity.CropFromIntentAction(activityResult.data, activity))
                }
            }
            5 -> {
                val activity = owner as SpiralActivity
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The path comes from the "pathData" extra; if it is absent, nothing is
                    // loaded.
                    val paths = activityResult.data?.getStringExtra("pathData")
                    paths?.let {
                        Glide.with(activity)
                            .load(it)
                            .centerCrop()
                            .into(activity.binding.pickedImageView)
                    }
                }
            }
            6 -> {
                val activity = owner as DripEditorActivity
                // The bitmap is read from a static field on DripEditorActivity, not from the
                // result intent; if the result is not OK or the bitmap is null, the view stays
                // unchanged.
                val bitmap = DripEditorActivity.sharedBitmap
                if (activityResult.resultCode == Activity.RESULT_OK && bitmap != null) {
                    activity.binding.resultImageView.setImageBitmap(bitmap)
                }
            }
            else -> {
                // Any type other than 2, 4, 5 or 6 lands here, so owner must be a
                // TextEditorFragment hosted by a DrawTextOnImgActivity.
                val activity = owner as TextEditorFragment
                if (activityResult.resultCode == 103) {
                    PreviewActivity.selectedPath = ""
                    (activity.requireActivity() as DrawTextOnImgActivity)
                        .showInterstitialWithCounter(TextEditorFragment.CropLauncher(activityResult.data, activity))
                }
            }
        }
    }

    /**
     * Every Dexter request error, whatever its kind, leads to the storage permission dialog; owner
     * must be an Activity.
     */
    override fun onError(dexterError: DexterError) {
        val activity = owner as Activity
        activity.showStoragePermissionDialog()
    }
}

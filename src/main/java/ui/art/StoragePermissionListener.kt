package ui.art

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.actions.savePicture
import app.ui.viewToBitmap
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import kotlinx.coroutines.launch
import java.io.File

/**
 * PixLab save, run once storage may be written: the canvas (photo and style) becomes
 * Pictures/<app name>/<millis>.png, then, after the interstitial, the viewer shows it.
 */
class StoragePermissionListener(private val activity: ArtActivity) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("curve_save", "pix_lab")
        Firebase.analytics.a(bundle)

        val canvas = activity.binding.frameLayoutBackground
        val bitmap = canvas.viewToBitmap(canvas.width, canvas.height)
        activity.savePicture(bitmap, { OpenViewerAction(activity, File(it.element)) },
            { activity.lifecycleScope.launch { SaveImageToMediaStore(it, activity).saveImage() } }, { OpenViewerAction(activity, it) })
    }
}

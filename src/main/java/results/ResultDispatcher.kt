package results

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest
import com.tools.text.curvetextonphoto.activity.SpiralActivity

/**
 * kind picks the screen target must be. 9: an image picked for the spiral screen's background
 * goes to the crop screen, whose result comes back to the screen's crop launcher.
 */
class ResultDispatcher(private val kind: Int, private val target: Any) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            9 -> {
                val activity = target as SpiralActivity
                // A cancelled pick carries no EXTRA_SELECTED_URI and changes nothing.
                val picked = result.data?.getStringExtra("EXTRA_SELECTED_URI") ?: return
                Croppy.start(activity, CropRequest.Auto(Uri.parse(picked)), activity.cropLauncher)
            }
        }
    }
}

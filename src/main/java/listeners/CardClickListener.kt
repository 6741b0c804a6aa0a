/*
 * Handles card taps by kind; only kind 4 acts, asking Dexter for the camera permission and handing
 * a CameraCaptureLauncher to the permission listener.
 */
package listeners

import android.Manifest
import android.view.View
import app.actions.CameraCaptureLauncher
import app.ui.CameraPermissionListener
import com.karumi.dexter.Dexter
import com.tools.text.curvetextonphoto.activity.PreviewActivity

/** Card clicks by kind; 4 is the preview screen's camera card: camera permission, then capture. */
class CardClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Other kinds do nothing; for kind 4, target must be a PreviewActivity or the cast throws.
        when (kind) {
            4 -> {
                val activity = target as PreviewActivity
                Dexter.withContext(activity)
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(CameraPermissionListener(activity, CameraCaptureLauncher(activity)))
                    .check()
            }
        }
    }
}

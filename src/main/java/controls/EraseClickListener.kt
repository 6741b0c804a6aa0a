package controls

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import app.ui.mode
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity
import model.GradientMode

/**
 * kind picks the screen target must be. 3: the drip editor's Erase button opens the erase screen
 * on the cut-out; its result comes back to eraseLauncher.
 */
class EraseClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            3 -> {
                val activity = target as DripEditorActivity
                // Nothing to erase until the segmentation has delivered the cut-out.
                val cutOut = activity.segmentedBitmap ?: DripEditorActivity.lastSegmentedBitmap ?: return
                // The erase screen recycles its preview bitmap when it closes, so it gets a copy
                // and the cut-out shown here stays usable.
                EraseActivity.previewBitmap = cutOut.copy(Bitmap.Config.ARGB_8888, true)
                // Done scales the erased bitmap to lastTouchY x lastTouchX (width x height).
                EraseActivity.lastTouchY = cutOut.width
                EraseActivity.lastTouchX = cutOut.height
                mode = GradientMode.DRIP
                activity.eraseLauncher.launch(Intent(activity, EraseActivity::class.java))
            }
        }
    }
}

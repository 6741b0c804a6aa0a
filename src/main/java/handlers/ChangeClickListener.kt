/*
 * Toggles the erase screen's checkerboard drawable and shows the new one, decoded at the
 * activity's target size.
 */
package handlers

import android.view.View
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity

/** Kind 4: swaps the erase screen's checkerboard between its two patterns. */
class ChangeClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The kind is not checked; the cast throws ClassCastException unless target is an
        // EraseActivity.
        val activity = target as EraseActivity
        activity.useFirstBackground = !activity.useFirstBackground
        // The flag is flipped first, so a true value now picks tbg1; a target size of 0 decodes
        // the drawable unscaled.
        val background = imaging.BitmapUtils.decodeScaled(
            activity,
            if (activity.useFirstBackground) R.drawable.tbg1 else R.drawable.tbg2,
            activity.targetWidth,
            activity.targetHeight
        )
        activity.binding.backgroundImage.setImageBitmap(background)
    }
}

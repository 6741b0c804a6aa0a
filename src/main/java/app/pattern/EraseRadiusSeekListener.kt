/*
 * Sets the erase view's radius from the seek bar on every change and redraws the view. The update
 * is skipped while eraseView is null.
 */
package app.pattern

import android.widget.SeekBar
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity

class EraseRadiusSeekListener(private val activity: EraseActivity) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.eraseView?.apply {
            // Progress 0 gives radius 2, and progress 10 gives radius 12.
            setRadius(progress + 2)
            invalidate()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}

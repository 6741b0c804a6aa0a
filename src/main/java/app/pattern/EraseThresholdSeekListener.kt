/*
 * Applies a new threshold only when the user releases the seek bar. It then starts a ThresholdTask
 * for the current EraseView.mode, but only if a cached mask exists and the view's isComputing flag
 * is clear.
 */
package app.pattern

import android.widget.SeekBar
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity
import ui.imageutil.EraseView

class EraseThresholdSeekListener(private val activity: EraseActivity) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.eraseView?.apply {
            // Progress is offset by 10, so releasing at 0 sets the threshold to 10 and releasing
            // at 40 sets it to 50.
            setThreshold(seekBar.progress + 10)
            // Start a new task only when a mask exists and none is running yet
            if (cachedMask != null && !isComputing) {
                isComputing = true
                ThresholdTask(EraseView.mode).execute()
            }
        }
    }
}

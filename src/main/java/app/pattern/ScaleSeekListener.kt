/*
 * Scales the rotating view uniformly from the seek bar on every change.
 */
package app.pattern

import android.widget.SeekBar
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity

class ScaleSeekListener(private val activity: PatternActivity) :
    SeekBar.OnSeekBarChangeListener {
    /**
     * The scale is progress/20 + 1, so progress 0 keeps scale 1.0, 20 doubles it and 30 gives 2.5.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        (progress / 20.0f + 1).also { activity.binding.rotatingView.scaleX = it;activity.binding.rotatingView.scaleY = it }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}

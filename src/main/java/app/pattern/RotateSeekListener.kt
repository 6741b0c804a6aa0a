/*
 * Maps the seek bar to the rotating view's angle on every change, linearly on each side of the
 * midpoint.
 */
package app.pattern

import android.widget.SeekBar
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity

class RotateSeekListener(private val activity: PatternActivity) :
    SeekBar.OnSeekBarChangeListener {
    // Progress 50 means no rotation; each end of the bar is a full turn
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // The integer maths runs before the float conversion: progress 25 gives -180, and progress
        // 51 gives 7 because 360/50 truncates 7.2.
        if (progress <= 50) activity.binding.rotatingView.setRotation(((50 - progress) * -360 / 50).toFloat()) else activity.binding.rotatingView.setRotation(
            ((progress - 50) * 360 / 50).toFloat()
        )
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}

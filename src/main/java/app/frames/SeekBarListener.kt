/*
 * Maps seek progress to frame rotation, with 50 as 0°, lower values turning negative and higher
 * values positive, and shows the raw progress, not the angle, in rotationText.
 */
package app.frames

import android.widget.SeekBar
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity

/**
 * Seek bar listener for rotating image frame
 * */
class SeekBarListener constructor(
    private val activity: FramesEditorActivity
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (progress <= 50) {
            // Integer math truncates toward zero: progress 0 gives -360°, 25 gives -180° and 49
            // gives -360/50 = -7°.
            activity.binding.frameImage.rotation = ((50 - progress) * -360 / 50).toFloat()
        } else {
            // Progress 75 gives 25*360/50 = 180°, and 100 gives 360°.
            activity.binding.frameImage.rotation = ((progress - 50) * 360 / 50).toFloat()
        }
        activity.binding.rotationText.text = "" + progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}

/*
 * Keeps the seek panel's width tied to the opacity seek bar and shows the bar's raw progress in
 * the opacity label. setAdjust sets the progress to 100 before it attaches the listener, so that
 * reset does not resize anything. After that, each progress change clones the main frame layout's
 * constraints, changes only the panel's percent width and applies the result back.
 */
package app.frames

import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintSet
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdjustSliderTask(
    private val activity: FramesEditorActivity
) {
    fun setAdjust() {
        activity.binding.opacitySeekBar.progress = 100

        activity.binding.opacitySeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Each change launches its own main-thread coroutine, so the layout update runs
                // after this callback returns.
                CoroutineScope(Dispatchers.Main).launch {
                    // For example, progress 100 gives (100 + 800) / 1000 = 0.9 of the parent's
                    // width, and progress 0 gives 0.8.
                    ConstraintSet().run {
                        clone(activity.binding.mainFrameLayout)
                        val view: View = activity.binding.seekPanel
                        // maps the progress onto a value from 0.8 upwards
                        constrainPercentWidth(view.id, (progress + 800) / 1000.0f)
                        applyTo(activity.binding.mainFrameLayout)
                        activity.binding.opacityLabel.text = progress.toString()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }
}

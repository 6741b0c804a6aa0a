/*
 * Connects three controls of the frames editor: a click on the card panel runs
 * FlipHorizontalCoroutine, a click on the bottom panel runs FlipVerticalCoroutine, and moving the
 * stroke seek bar rotates the zoom image. Each listener builds a fresh helper per event, so no
 * state is kept between events, and run must be called once the activity's binding exists.
 */
package app.frames

import android.view.View
import android.widget.SeekBar
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Wires card/bottom-panel clicks (flip) and the rotation slider of the frames editor.
 */
class FramesFlipCoroutine(private val activity: FramesEditorActivity) {
    fun run() {
        activity.binding.cardPanel.setOnClickListener(CardClickListener(activity))
        activity.binding.bottomPanel.setOnClickListener(BottomClickListener(activity))
        activity.binding.strokeSeekBar.setOnSeekBarChangeListener(RotationSeekListener(activity))
    }

    class CardClickListener(private val activity: FramesEditorActivity) : View.OnClickListener
    {
        override fun onClick(v: View) {
            FlipHorizontalCoroutine(activity).run()
        }
    }

    class BottomClickListener(private val activity: FramesEditorActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            FlipVerticalCoroutine(activity).run()
        }
    }

    class RotationSeekListener(private val activity: FramesEditorActivity) :
        SeekBar.OnSeekBarChangeListener {
        /**
         * Fires for user drags and programmatic changes alike, since fromUser is ignored, and
         * every change launches its own coroutine in a new scope.
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Rotation is applied on the main dispatcher
            CoroutineScope(Dispatchers.Main).launch {
                RotateCoroutine(progress, activity).run()
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }

        class RotateCoroutine(
            private val progress: Int,
            private val activity: FramesEditorActivity
        ) {
            fun run() {
                // Progress 50 means no rotation; below it the angle runs to -360 at 0, above it to
                // 360 at 100, and integer division truncates, so 25 gives -180 and 51 gives 7.
                if (progress <= 50) {
                    ((50 - progress) * -360 / 50).toFloat().also {
                        activity.binding.zoomImage.rotation = it
                    }
                } else {
                    ((progress - 50) * 360 / 50).toFloat().also {
                        activity.binding.zoomImage.rotation = it
                    }
                }
            }
        }
    }
}

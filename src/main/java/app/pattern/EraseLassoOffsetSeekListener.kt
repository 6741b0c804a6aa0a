package app.pattern

import android.widget.SeekBar
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity

class EraseLassoOffsetSeekListener(private val activity: EraseActivity) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.eraseView?.apply {
            // Subtracting 150 centres the bar: progress 100 gives -50, progress 150 gives 0.
            offset = progress - 150
            invalidate()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}

package app.pattern

import android.widget.SeekBar
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity

class EraseAutoOffsetSeekListener(private val activity: EraseActivity) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.eraseView?.apply {
            // Offset is progress minus 150, so progress 200 gives 50 and 150 centres it.
            offset = progress - 150
            invalidate()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}

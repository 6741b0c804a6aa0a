/*
 * Feeds every seek bar change into the erase view's offset and redraws the view. Nothing happens
 * while eraseView is null.
 */
package app.pattern

import android.widget.SeekBar
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity

class EraseOffsetSeekListener(private val activity: EraseActivity) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.eraseView?.apply {
            // Progress is shifted down by 150, so progress 150 gives offset 0 and progress 100
            // gives offset -50.
            offset = progress - 150
            invalidate()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}

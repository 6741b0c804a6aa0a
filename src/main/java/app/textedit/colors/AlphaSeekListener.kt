/*
 * Turns seek bar moves into text overlay transparency. It writes a shared 0..255 limit on
 * DrawTextOnImgActivity and, in step with it, the overlay view's alpha.
 */
package app.textedit.colors

import android.widget.SeekBar
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class AlphaSeekListener(
    private var editorFragment: TextEditorFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // Progress is a percentage; stored as 0..255 and applied as 0..1 view alpha
        DrawTextOnImgActivity.alphaLimit =
            (seekBar!!.progress * 255) / 100
        // Example: progress 40 stores 10200 / 100 = 102 and sets alpha 0.4. The progress is read
        // from seekBar rather than the parameter, and a null overlay view skips the alpha.
        editorFragment.overlayView?.alpha = seekBar.progress / 100.0f
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}

/*
 * Passes the text size seek bar's position to the draw view as the text size.
 */
package app.textedit.colors

import android.widget.SeekBar
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class TextSizeSeekListener(
    private var editorFragment: TextEditorFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // Progress is used unscaled, so 30 becomes size 30.0. Nothing changes without a draw view,
        // and a null seekBar throws.
        editorFragment.drawView?.setTextSize(seekBar!!.progress.toFloat())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}

/*
 * Feeds the glow seek bar's position straight to the draw view as the glow size.
 */
package app.textedit.colors

import android.widget.SeekBar
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class GlowSeekListener(
    private var editorFragment: TextEditorFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // Progress is used unscaled, so 12 becomes glow size 12.0. Nothing changes when there is
        // no draw view, and a null seekBar throws.
        editorFragment.drawView?.setGlowSize(seekBar?.progress!!.toFloat())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}

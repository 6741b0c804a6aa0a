/*
 * Converts the spacing seek bar's position into a text spacing factor on the draw view and logs
 * each change.
 */
package app.textedit.colors

import android.util.Log
import android.widget.SeekBar
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class TextSpacingSeekListener(
    private var editorFragment: TextEditorFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        Log.d("TAG", "onProgressChanged: seekSpacing " + seekBar!!.progress)
        // Progress is divided by 100, so 150 gives spacing 1.5 and 0 gives 0.0. Nothing is applied
        // when there is no draw view.
        editorFragment.drawView?.setTextSpacing(seekBar.progress / 100.0f)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}

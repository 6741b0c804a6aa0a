/*
 * Maps the intensity seek bar to the blur scale of the current filter and reapplies the filter on
 * every move.
 */
package app.textedit.colors

import android.util.Log
import android.widget.SeekBar
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class FilterIntensitySeekListener(
    private var editorFragment: TextEditorFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        editorFragment.apply {
            // Progress is read as a percentage and kept in the shared lastSavedScale, so later
            // filter picks reuse it. Progress 75 gives 0.75 and the config "<filter> @blur lerp
            // 0.75".
            TextEditorFragment.lastSavedScale = seekBar?.progress!! / 100.0f
            Log.d(
                "TAG",
                "onProgressChanged: " + seekBar.progress
            )
            mainImageView?.setFilterWithConfig(TextEditorFragment.currentFilter.toString() + " @blur lerp " + TextEditorFragment.lastSavedScale)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}

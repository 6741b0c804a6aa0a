package drip

import androidx.lifecycle.Observer
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity

/** Fills the drip colour list (slots 0 and 1 are the palette and HSL pickers). */
class ColorsObserver(private val activity: DripEditorActivity) : Observer<List<Int>> {
    override fun onChanged(value: List<Int>) {
        activity.colorAdapter.submitList(value)
    }
}

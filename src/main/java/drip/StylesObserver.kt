package drip

import androidx.lifecycle.Observer
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity

/** Fills the drip style list with the style image URIs. */
class StylesObserver(private val activity: DripEditorActivity) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        activity.styleAdapter.submitList(value)
    }
}

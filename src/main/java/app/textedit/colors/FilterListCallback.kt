package app.textedit.colors

import app.model.FilterItem
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class FilterListCallback(
    private var editorFragment: TextEditorFragment
) : (Any?) -> Unit {
    /**
     * submitList accepts null, which empties the adapter's list.
     */
    override fun invoke(p1: Any?) {
        val list = p1 as List<FilterItem>?
        editorFragment.filterAdapter.submitList(list)
    }
}

/*
 * Takes an untyped filter item list and submits it to the filter adapter; the nullable cast lets a
 * null list through.
 */
package app.textedit.colors

import app.model.FilterItem
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class FilterListCallback(
    private var editorFragment: TextEditorFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as List<FilterItem>?
        editorFragment.filterAdapter.submitList(list)
    }
}

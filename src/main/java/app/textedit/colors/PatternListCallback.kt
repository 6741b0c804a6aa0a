package app.textedit.colors

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class PatternListCallback(
    private var editorFragment: TextEditorFragment
) : (Any?) -> Unit {
    /**
     * Replaces the pattern items with the delivered list and redraws every row.
     */
    override fun invoke(p1: Any?) {
        val list = p1 as List<String>
        editorFragment.patternAdapter.items = list
        editorFragment.patternAdapter.notifyDataSetChanged()
    }
}

package app.textedit.colors

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class ColorListCallback(
    private var editorFragment: TextEditorFragment
) : (Any?) -> Unit {
    /**
     * Replaces the adapter's colors with the delivered list and redraws every row.
     */
    override fun invoke(p1: Any?) {
        val list = p1 as List<Int>
        editorFragment.colorAdapter.colors = list
        editorFragment.colorAdapter.notifyDataSetChanged()
    }
}

package app.textedit.colors

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class OverlayListCallback(
    private var editorFragment: TextEditorFragment
) : (Any?) -> Unit {
    /**
     * Replaces the overlay items with the delivered list and redraws every row.
     */
    override fun invoke(p1: Any?) {
        val list = p1 as List<String>
        editorFragment.overlayAdapter.items = list
        editorFragment.overlayAdapter.notifyDataSetChanged()
    }
}

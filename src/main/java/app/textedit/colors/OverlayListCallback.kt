/*
 * Takes an untyped list of overlay strings, gives it to the overlay adapter and redraws every row;
 * a null value fails the cast.
 */
package app.textedit.colors

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class OverlayListCallback(
    private var editorFragment: TextEditorFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as List<String>
        editorFragment.overlayAdapter.items = list
        editorFragment.overlayAdapter.notifyDataSetChanged()
    }
}

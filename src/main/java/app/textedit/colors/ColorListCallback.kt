/*
 * Takes a color int list passed as an untyped value, gives it to the color adapter and redraws
 * every row; a null value fails the non-null cast.
 */
package app.textedit.colors

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class ColorListCallback(
    private var editorFragment: TextEditorFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as List<Int>
        editorFragment.colorAdapter.colors = list
        editorFragment.colorAdapter.notifyDataSetChanged()
    }
}

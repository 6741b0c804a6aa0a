/*
 * Puts an untyped font list (null allowed by the cast) into the fonts adapter and redraws all
 * rows; FontSelectAction indexes into this list later.
 */
package app.textedit.colors

import app.model.FontItem
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class FontListCallback(
    private var editorFragment: TextEditorFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as ArrayList<FontItem>?
        editorFragment.fontsAdapter.fonts = list
        editorFragment.fontsAdapter.notifyDataSetChanged()
    }
}

/*
 * Takes a glow color int list passed as an untyped value, gives it to the glow adapter and redraws
 * every row; a null value fails the cast.
 */
package app.textedit.colors

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class GlowListCallback(
    private var editorFragment: TextEditorFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as List<Int>
        editorFragment.glowAdapter.colors = list
        editorFragment.glowAdapter.notifyDataSetChanged()
    }
}

package app.textedit.colors

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class GlowListCallback(
    private var editorFragment: TextEditorFragment
) : (Any?) -> Unit {
    /**
     * Replaces the glow adapter's colors with the delivered list and redraws every row.
     */
    override fun invoke(p1: Any?) {
        val list = p1 as List<Int>
        editorFragment.glowAdapter.colors = list
        editorFragment.glowAdapter.notifyDataSetChanged()
    }
}

package app.textedit.colors

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class FontSelectAction(
    private val fontIndex: Int,
    private var editorFragment: TextEditorFragment
) : () -> Unit {
    /**
     * Unlocks the font at fontIndex, applies it to drawView and shows its name as the query; fonts
     * must be loaded or !! throws.
     */
    override fun invoke() {
        editorFragment.fontsAdapter.fonts!![fontIndex].locked = false
        editorFragment.drawView?.setTypeFace(
            editorFragment.fontsAdapter.fonts!![fontIndex].typeface)
        editorFragment.fontsAdapter.query =
            editorFragment.fontsAdapter.fonts!![fontIndex].name
        editorFragment.fontsAdapter.notifyDataSetChanged()
        editorFragment.fontsAdapter.notifyDataSetChanged()
    }
}

/*
 * Takes an untyped list of pattern strings, gives it to the pattern adapter and redraws every row;
 * a null value fails the cast.
 */
package app.textedit.colors

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class PatternListCallback(
    private var editorFragment: TextEditorFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as List<String>
        editorFragment.patternAdapter.items = list
        editorFragment.patternAdapter.notifyDataSetChanged()
    }
}

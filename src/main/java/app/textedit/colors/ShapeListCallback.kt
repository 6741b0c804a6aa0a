/*
 * Takes an untyped list of lockable shape items, gives it to the shape adapter and redraws every
 * row; a null value fails the cast.
 */
package app.textedit.colors

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class ShapeListCallback(
    private var editorFragment: TextEditorFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as List<app.tools.items.LockableItem>
        editorFragment.shapeAdapter.items = list
        editorFragment.shapeAdapter.notifyDataSetChanged()
    }
}

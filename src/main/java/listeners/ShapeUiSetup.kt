package listeners

import app.textedit.colors.ShapeListCallback
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

/** Observer of EffectViewModel.shapeSelection: hands each new list to ShapeListCallback. */
class ShapeUiSetup(private val fragment: TextEditorFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        ShapeListCallback(fragment)(value)
    }
}

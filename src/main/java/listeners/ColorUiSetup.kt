package listeners

import app.textedit.colors.ColorListCallback
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

/** Observer of EffectViewModel.colorSelection: hands each new list to ColorListCallback. */
class ColorUiSetup(private val fragment: TextEditorFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        ColorListCallback(fragment)(value)
    }
}

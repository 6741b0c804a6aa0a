package listeners

import app.textedit.colors.FontListCallback
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

/** Observer of EffectViewModel.fontSelection: hands each new list to FontListCallback. */
class FontUiSetup(private val fragment: TextEditorFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        FontListCallback(fragment)(value)
    }
}

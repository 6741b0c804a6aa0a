package listeners

import app.textedit.colors.GlowListCallback
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

/** Observer of EffectViewModel.colorSelection: hands each new list to GlowListCallback. */
class GlowUiSetup(private val fragment: TextEditorFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        GlowListCallback(fragment)(value)
    }
}

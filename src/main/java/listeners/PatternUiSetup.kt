package listeners

import app.textedit.colors.PatternListCallback
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

/** Observer of EffectViewModel.patternSelection: hands each new list to PatternListCallback. */
class PatternUiSetup(private val fragment: TextEditorFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        PatternListCallback(fragment)(value)
    }
}

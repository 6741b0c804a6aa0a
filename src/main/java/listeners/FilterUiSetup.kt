package listeners

import app.textedit.colors.FilterListCallback
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

/** Observer of EffectViewModel.filterSelection: hands each new list to FilterListCallback. */
class FilterUiSetup(private val fragment: TextEditorFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        FilterListCallback(fragment)(value)
    }
}

package listeners

import app.textedit.colors.OverlayListCallback
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

/** Observer of EffectViewModel.overlaySelection: hands each new list to OverlayListCallback. */
class OverlayUiSetup(private val fragment: TextEditorFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        OverlayListCallback(fragment)(value)
    }
}

package listeners

import app.textedit.colors.ToolsListCallback
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

/** Observer of EffectViewModel.toolSelection: refills the tool strip with the new list. */
class ToolUiSetup(private val fragment: TextEditorFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.toolsAdapter.items.clear()
        ToolsListCallback(fragment)(value)
        fragment.toolsAdapter.notifyDataSetChanged()
    }
}

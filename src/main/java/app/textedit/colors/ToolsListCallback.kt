/*
 * Filters the editor's tool list before it is shown. The incoming list is copied, then entries are
 * removed by building equal ToolItem values from a localized label and an icon. Removal therefore
 * hits only when ToolItem equality compares those fields and the label matches the current locale.
 * Which entries go depends on the shared HomeActivity.hideAddTextTool flag.
 */
package app.textedit.colors

import app.model.ToolItem
import app.ui.getLocalizedString
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class ToolsListCallback(
    private val editorFragment: TextEditorFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as List<ToolItem>
        val updatedList = ArrayList<ToolItem>()
        updatedList.addAll(list)
        // Copy the incoming tools, then drop the ones not offered for the current flag
        if (HomeActivity.hideAddTextTool) {
            // When the flag is set only the add-text tool is dropped. A missing entry leaves the
            // list unchanged, because remove just returns false.
            updatedList.remove(
                ToolItem(
                    getLocalizedString(R.string.add_text, editorFragment.requireContext()),
                    R.drawable.ic_edit
                )
            )
        } else {
            // When the flag is clear, the vertical flip, horizontal flip and shapes tools are
            // dropped instead, each matched separately.
            updatedList.remove(
                ToolItem(
                    getLocalizedString(
                        R.string.vertical_flip,
                        editorFragment.requireContext()
                    ), R.drawable.ic_flip_vertical
                )
            )
            updatedList.remove(
                ToolItem(
                    getLocalizedString(
                        R.string.horizontal_flip,
                        editorFragment.requireContext()
                    ), R.drawable.ic_flip
                )
            )
            updatedList.remove(
                ToolItem(
                    getLocalizedString(R.string.shapes, editorFragment.requireContext()),
                    R.drawable.shape_wise
                )
            )
        }
        // The filtered tools are appended to whatever the adapter already holds; nothing is
        // cleared and no change is announced to the adapter here.
        editorFragment.toolsAdapter.items.addAll(updatedList)
    }

}

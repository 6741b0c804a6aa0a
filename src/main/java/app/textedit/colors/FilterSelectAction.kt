/*
 * Takes the same steps as the unlocked-tap branch of FilterClickListener, but first clears the
 * lock on the item.
 */
package app.textedit.colors

import app.tools.FilterAdapter
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

// Runs after the reward: unlocks the filter and applies it
class FilterSelectAction(
    private val position: Int,
    private var editorFragment: TextEditorFragment
) : () -> Unit {
    override fun invoke() {
        // The lock is cleared on the list item in place, without submitting a new list. position
        // must still point at the item that was tapped when the ad began.
        editorFragment.filterAdapter.currentList[position].isLocked =
            false
        TextEditorFragment.currentFilter =
            editorFragment.filterAdapter.currentList.get(position).name.toString()
        editorFragment.mainImageView?.setFilterWithConfig(
            TextEditorFragment.currentFilter.toString() +
                    " @blur lerp " + TextEditorFragment.lastSavedScale
        )
        // The old selection is cleared before the new one is stored, then all rows are redrawn so
        // both items update.
        FilterAdapter.clearSelection(editorFragment.filterAdapter.selectedFilter)
        editorFragment.filterAdapter.selectedFilter =
            editorFragment.filterAdapter.currentList[position]
        editorFragment.filterAdapter.notifyDataSetChanged()
        editorFragment.filterAdapter.notifyDataSetChanged()
    }
}

/*
 * Unlocks the filter at the given position and applies it, repeating the selection steps of
 * FilterItemClickListener's unlocked branch. WatchAdConfirmClick passes it to showRewardedAd as
 * the third callback.
 */
package app.actions

import com.tools.text.curvetextonphoto.activity.EffectActivity
import app.tools.FilterAdapter
import org.wysaid.view.ImageGLSurfaceView

class ResetFilterSelection(
    private val activity: EffectActivity,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // The unlock flag is set on the item object inside currentList, so it lasts only while
            // that item stays in the submitted list.
            filterAdapter.currentList[position].isLocked = false
            selectedPath = filterAdapter.currentList[position].value.toString()
            (binding.filterView as ImageGLSurfaceView).setFilterWithConfig(selectedPath + " @blur lerp 0.0")
            FilterAdapter.clearSelection(filterAdapter.selectedItem)
            filterAdapter.selectedItem = filterAdapter.currentList[position]
            filterAdapter.notifyDataSetChanged()
            filterAdapter.notifyDataSetChanged()
        }
    }
}

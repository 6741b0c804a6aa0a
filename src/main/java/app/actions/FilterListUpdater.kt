/*
 * Feeds a new list of FrameItem entries into the effect activity's filterAdapter. submitList diffs
 * the new list against the current one.
 */
package app.actions

import app.tools.FrameItem
import com.tools.text.curvetextonphoto.activity.EffectActivity

class FilterListUpdater(
    private val activity: EffectActivity
) : (List<FrameItem>) -> Unit {
    override fun invoke(list: List<FrameItem>) {
        activity.filterAdapter.submitList(list)
    }
}

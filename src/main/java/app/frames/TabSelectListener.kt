/*
 * Keeps the view pager on the tapped tab by moving it to the tab's position; unselect and reselect
 * events are ignored.
 */
package app.frames

import com.google.android.material.tabs.TabLayout
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesActivity

class TabSelectListener(
    private val activity: FramesActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.binding.viewPager.setCurrentItem(tab.position)
    }
}

/*
 * Keeps the pager in step with the tab strip: selecting a tab moves the activity's viewPager to
 * that tab's position, while unselecting and reselecting do nothing.
 */
package app.pattern

import com.google.android.material.tabs.TabLayout
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity

internal class PatternTabListener(val activity: PatternActivity):TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.binding.viewPager.currentItem = tab.position
    }
}

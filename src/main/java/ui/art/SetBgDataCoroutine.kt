/*
 * Fills the art screen's pager with one page per list entry and ties it to the tab bar.
 */
package ui.art

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import app.adapters.FolderPagerAdapter
import tabs.TabTitleStrategy
import java.util.ArrayList

class SetBgDataCoroutine(
    private val activity: ArtActivity,
    private val arrayList: ArrayList<String>
) {
    fun setBgData() {
        // With an empty list nothing is set up, leaving the pager and tabs as they were.
        if (arrayList.size == 0) return
        val folderPagerAdapter =
            FolderPagerAdapter(
                activity.supportFragmentManager,
                activity.lifecycle,
                arrayList
            )
        activity.binding.viewPager.adapter = folderPagerAdapter
        // The mediator builds tabs from the pager's pages and titles them through
        // TabTitleStrategy; it needs the adapter already set.
        TabLayoutMediator(activity.binding.tabLayout, activity.binding.viewPager, TabTitleStrategy(7, arrayList)).attach()
        activity.binding.tabLayout.addOnTabSelectedListener(TabSelectListener(activity))
        activity.binding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
    }

    // Switches the pager to the page of the chosen tab
    class TabSelectListener(private val activity: ArtActivity) : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        /**
         * Selecting a tab moves the pager to the matching page, e.g. tab 2 shows the third folder
         * page.
         */
        override fun onTabSelected(tab: TabLayout.Tab) {
            activity.binding.viewPager.currentItem = tab.position
        }
    }


}

/*
 * Builds the folder tabs. A FramePagerAdapter over the folders goes into the view pager,
 * TabLayoutMediator links the tab layout to it through TabTitleStrategy, and TabSelectListener
 * moves the pager when a tab is tapped.
 */
package app.frames

import frames.FramePagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesActivity
import tabs.TabTitleStrategy

class SetBgDataCoroutine(
    private val activity: FramesActivity,
    private val folders: ArrayList<String>
) {
    fun invoke() {
        // An empty folder list leaves the pager and tabs untouched.
        if (folders.size == 0) {
            return
        }
        // The adapter must be set first, because TabLayoutMediator.attach throws when the
        // ViewPager2 has no adapter.
        activity.binding.viewPager.adapter = FramePagerAdapter(
            activity.supportFragmentManager,
            activity.lifecycle, folders
        )
        activity.binding.run {
            TabLayoutMediator(tabLayout, viewPager, TabTitleStrategy(7, folders)).attach()
            tabLayout.addOnTabSelectedListener(TabSelectListener(activity))
            tabLayout.setTabRippleColorResource(android.R.color.transparent)
        }
    }
}

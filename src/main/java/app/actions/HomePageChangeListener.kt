/*
 * Keeps the home tab bar in step with the view pager. Once paging settles during deletion, it
 * clears the selection in the creation list.
 */
package app.actions

import androidx.viewpager2.widget.ViewPager2
import com.tools.text.curvetextonphoto.activity.HomeActivity
import app.creation.ui.CreationFragment

class HomePageChangeListener(
    private val activity: HomeActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(
        position: Int
    ) {
        // Pages 0, 1 and 2 select the home, creation and settings tabs; any other position does
        // nothing.
        when (position) {
            0 -> HomeActivity.selectTab(activity, activity.binding.mCLHome)
            1 -> HomeActivity.selectTab(activity, activity.binding.mCLCreation)
            2 -> HomeActivity.selectTab(activity, activity.binding.mCLSettings)
        }
    }

    override fun onPageScrolled(
        position: Int,
        offset: Float,
        offsetPixels: Int
    ) {
        // Acts only when the pager rests exactly on a page (offset 0) while deletion mode is on.
        if (offset != 0f || !CreationFragment.isDeleting) {
            return
        }
        val homeAdapter = activity.mHomeAdapter
        val viewPager = activity.binding.viewPager
        // The type check guards the cast below; other pages are skipped.
        if ((homeAdapter.fragments[viewPager.currentItem] is CreationFragment)) {
            val fragment = homeAdapter.fragments[viewPager.currentItem] as CreationFragment
            fragment.resetSelection()
        }
    }
}

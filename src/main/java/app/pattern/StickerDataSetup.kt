/*
 * Wires a PatternActivity's tab strip to a pager built from the materials paths, with swiping
 * turned off so pages change only through the tabs.
 */
package app.pattern

import app.callback.DispatchingCallback
import app.pattern2.FolderPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity

fun StickerDataSetup(materialsPath: ArrayList<String>, activity: PatternActivity) {
    // With an empty list nothing is set up, and the pager is left without an adapter.
    if (materialsPath.size == 0) return
    val viewPagerAdapter = FolderPagerAdapter(activity.supportFragmentManager, activity.lifecycle,materialsPath)
    activity.binding.viewPager.isUserInputEnabled = false
    activity.binding.viewPager.adapter = viewPagerAdapter
    val listener = DispatchingCallback(7, materialsPath)

    // The adapter must be set before attach is called, because attach throws if the pager has no
    // adapter.
    TabLayoutMediator(activity.binding.tabLayout,activity.binding.viewPager,listener).attach()
    activity.binding.tabLayout.addOnTabSelectedListener(PatternTabListener(activity))
    activity.binding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
}

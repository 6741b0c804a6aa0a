package app.frames

import app.adapters.FramesPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesActivity
import tabs.TabTitleStrategy

class SetBgDataCoroutine(
    private val activity: FramesActivity,
    private val it: ArrayList<String>
) {
    fun invoke() {
        // An empty list sets up nothing: no pager adapter, no tab mediator, no tab listener.
        if (it.size == 0) {
            return
        }
        // The adapter must be set before TabLayoutMediator.attach(), which throws if the pager has
        // no adapter.
        activity.binding.viewPager.adapter = FramesPagerAdapter(
            activity.supportFragmentManager,
            activity.lifecycle, it
        )
        activity.binding.run {
            TabLayoutMediator(tabLayout, viewPager, TabTitleStrategy(7, it)).attach()
            tabLayout.addOnTabSelectedListener(TabSelectListener(activity))
            tabLayout.setTabRippleColorResource(android.R.color.transparent)
        }
    }
}

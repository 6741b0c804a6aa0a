/*
 * Pages through CreationFragment.pictureList, which the adapter reads on every call, starting at
 * CreationFragment.selectedPosition. Each page inflates item_browser_image and loads the picture's
 * path with Glide. Page changes go to BrowserPageChangeListener and the close and home icons to
 * their click actions. A native ad is loaded into adContainer, with HideAdViewsAction and
 * ShowAdViewsAction as its callbacks.
 */
package com.tools.text.curvetextonphoto.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import ads.NativeAds
import app.creation.ui.BrowserPageChangeListener
import app.creation.ui.CloseBrowserClickAction
import app.creation.ui.CreationFragment
import app.creation.ui.HideAdViewsAction
import app.creation.ui.OpenHomeClickAction
import app.creation.ui.ShowAdViewsAction
import app.creation.ui.StartShimmerAction
import app.ui.setClickAction
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import databinding.PictureBrowserBinding

/**
 * Full-screen pager over My Creations' pictures (an Activity despite its name), opened at
 * CreationFragment.selectedPosition; the shown picture becomes the only selection.
 */
class PictureBrowserFragment : AppCompatActivity() {

    /** The page shown last; -1 before the first page change. */
    var currentPosition = -1

    lateinit var binding: PictureBrowserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PictureBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter goes in first, because ViewPager ignores a current item while it has no
        // adapter or no pages.
        binding.viewPager.adapter = BrowserAdapter()
        binding.viewPager.currentItem = CreationFragment.selectedPosition
        // The listener is added after the jump to selectedPosition, so that first selection is
        // never reported to it.
        binding.viewPager.addOnPageChangeListener(BrowserPageChangeListener(this))
        setClickAction(binding.ivClose, CloseBrowserClickAction(this))
        setClickAction(binding.ivHome, OpenHomeClickAction(this))
        StartShimmerAction(this)()
        // The flag is true unless NATIVE_HOME is stored as false; a null localeManager or
        // preferences makes the == true test false.
        NativeAds.loadNativeAd(
            this,
            binding.adContainer,
            R.layout.native_ad_for_new_home,
            getString(R.string.home_native),
            MyApplication.localeManager?.preferences?.getBoolean("NATIVE_HOME", true) == true,
            HideAdViewsAction(this),
            ShowAdViewsAction(this),
            {}
        )
    }

    private inner class BrowserAdapter : PagerAdapter() {
        /**
         * ViewPager expects this count to change only together with notifyDataSetChanged; if the
         * list changes behind its back, it throws IllegalStateException.
         */
        override fun getCount(): Int = CreationFragment.pictureList.size

        /**
         * instantiateItem returns the page view itself as the key object, so identity is the whole
         * test.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(container.context).inflate(R.layout.item_browser_image, container, false)
            val image = view.findViewById<ImageView>(R.id.ivBrowserImage)
            Glide.with(image).load(CreationFragment.pictureList[position].path).fitCenter().into(image)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}

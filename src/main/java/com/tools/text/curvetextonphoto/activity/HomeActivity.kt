/*
 * Hosts three fragment pages in a ViewPager2, switched by the bottom tabs or by a swipe. The
 * Creation and Settings tabs set the page directly; Home goes through ActionClickListener. Back
 * first returns to page 0, and only from page 0 does it offer the exit sheet. The companion holds
 * process-wide flags that other screens read and write. Some of them are aliases over shared
 * fields, and onResume clears the editor-related ones whenever Home returns.
 */
package com.tools.text.curvetextonphoto.activity

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.actions.HomePageChangeListener
import app.creation.ui.CreationFragment
import app.creation.ui.MainHomeFragment
import app.creation.ui.SettingsFragment
import app.databinding.ActivityHomeBinding
import app.listeners.ActionClickListener
import com.tools.text.curvetextonphoto.R
import ui.ads.CustomBottomSheet

/** Home screen: the Home, Creations and Settings pages, switched by the bottom tabs or a swipe. */
class HomeActivity : AdsActivity() {

    lateinit var binding: ActivityHomeBinding
    lateinit var mHomeAdapter: HomeAdapter

    fun getViewBinding() = binding

    class HomeAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        /**
         * The fragments are created once with the adapter, and createFragment returns these same
         * instances. Their order fixes the indexes 0 Home, 1 Creations, 2 Settings.
         */
        val fragments = listOf<Fragment>(MainHomeFragment(), CreationFragment(), SettingsFragment())

        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int) = fragments[position]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mHomeAdapter = HomeAdapter(this)
        binding.viewPager.adapter = mHomeAdapter
        binding.viewPager.registerOnPageChangeCallback(HomePageChangeListener(this))
        binding.mCLHome.setOnClickListener(ActionClickListener(2, this))
        // The indexes match the order of the fragments list in HomeAdapter.
        binding.mCLCreation.setOnClickListener { binding.viewPager.currentItem = 1 }
        binding.mCLSettings.setOnClickListener { binding.viewPager.currentItem = 2 }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // From any other page, back goes to Home instead of leaving.
                if (binding.viewPager.currentItem != 0) {
                    binding.viewPager.currentItem = 0
                } else {
                    // Its confirm button leaves the app.
                    CustomBottomSheet(getString(R.string.exit_app), object : CustomBottomSheet.Listener {
                        // Leaving the sheet this way ends the activity.
                        override fun onDismissed() = finish()
                    }).show(supportFragmentManager, "ExitDialog")
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Back on the home screen, no editor waits for a picked background any more.
        fromEditorBackground = false
        isOpenedFromSpecificToolInEditor = false
    }

    companion object {
        @JvmField
        var showAds = true

        /** A preview opened by an editor returns the picked path instead of opening an editor. */
        @JvmField
        var openForResult = false

        /** A search opened by an editor or its preview returns the picked path. */
        @JvmField
        var fromHome = false

        /**
         * Reading returns openForResult only, while writing sets both openForResult and fromHome.
         * For example, setting this to true and then isOpenedFromSpecificToolInEditor to false
         * leaves this reading true while fromHome is false.
         */
        var fromEditorBackground: Boolean
            get() = openForResult
            set(value) {
                openForResult = value
                fromHome = value
            }

        /**
         * An alias that reads and writes only fromHome.
         */
        var isOpenedFromSpecificToolInEditor: Boolean
            get() = fromHome
            set(value) {
                fromHome = value
            }

        var isShapeWise = false
        var hideAddTextTool = false
        var useSocialMediaRatios = false
        /**
         * An alias for useSocialMediaRatios.
         */
        var isSocialMediaMode: Boolean
            get() = useSocialMediaRatios
            set(value) {
                useSocialMediaRatios = value
            }
        /**
         * Plain flags with no logic here; other screens set and read them.
         */
        var isPreviewPending = false
        var isPreviewOpened = false
        var isFromPreview = false
        var isPreviewLaunching = false
        var isFromEditor = false
        var isFromTemplates = false

        /** Highlights the tab [view] and dims the others. */
        fun selectTab(activity: HomeActivity, view: View) {
            // A view that is not one of the three tabs leaves all of them dimmed and unselected.
            for (tab in listOf(activity.binding.mCLHome, activity.binding.mCLCreation, activity.binding.mCLSettings)) {
                tab.isSelected = tab == view
                tab.alpha = if (tab == view) 1.0f else 0.5f
            }
        }
    }
}

package com.tools.text.curvetextonphoto.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.actions.QuoteSubmitClick
import app.callbacks2.CapturingCallback
import app.creation.ui.QuotesFragment
import app.databinding.ActivityQuotesBinding
import app.ui.setClickAction
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Quote screen: type a quote or pick one of the category lists, then submit. Extras: "path" (the
 * background, passed on to the editor), "fromAdd"/"fromEdit" (return the quote as a result) and
 * "Quote" (the text to edit).
 */
class QuotesActivity : AdsActivity() {

    lateinit var binding: ActivityQuotesBinding

    companion object {
        /** Category page shown last. */
        @JvmField
        var currentIndex = 0

        val CATEGORIES = arrayOf("Life", "Love", "Happy", "Attitude", "Motivation")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuotesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.getBooleanExtra("fromEdit", false)) {
            binding.quoteEditText.setText(intent.getStringExtra("Quote") ?: "")
        }

        binding.viewPager.adapter = QuotesPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, CapturingCallback(this, CATEGORIES)).attach()
        binding.viewPager.setCurrentItem(currentIndex, false)

        setClickAction(binding.submitButton, QuoteSubmitClick(this))
        binding.backButton.setClickAction { onBackPressedDispatcher.onBackPressed() }
    }

    override fun onPause() {
        super.onPause()
        currentIndex = binding.viewPager.currentItem
    }

    class QuotesPagerAdapter(activity: QuotesActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = CATEGORIES.size

        override fun createFragment(position: Int): Fragment = QuotesFragment.newInstance(CATEGORIES[position])
    }
}

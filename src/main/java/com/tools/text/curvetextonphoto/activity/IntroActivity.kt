/*
 * Shows the intro as a four-page ViewPager2. An anonymous FragmentStateAdapter builds each page's
 * fragment when the pager asks for it.
 */
package com.tools.text.curvetextonphoto.activity

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.creation.ui.AdPreviewFragment
import app.creation.ui.IntroFragment
import app.creation.ui.IntroFragment2
import app.creation.ui.IntroFragment3
import app.databinding.ActivityIntroBinding

/** The intro: four pages, each with its own Next; the last one opens the home screen. */
class IntroActivity : AdsActivity() {

    lateinit var binding: ActivityIntroBinding

    /**
     * Returns the same binding that onCreate inflates. Like any lateinit read, calling it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    fun requireBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // This count must match the branches of createFragment below. Any position from 3
            // upward falls to the else branch.
            override fun getItemCount() = 4

            // Page order does not follow the fragment names: position 2 gets IntroFragment3 and
            // position 3 gets IntroFragment2.
            override fun createFragment(position: Int) = when (position) {
                0 -> AdPreviewFragment()
                1 -> IntroFragment()
                2 -> IntroFragment3()
                else -> IntroFragment2()
            }
        }
    }
}

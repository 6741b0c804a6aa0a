/*
 * Applies the visible extension to mFLAd in the binding of the IntroFragment it holds.
 */
package app.creation.ui

import app.ui.visible

class ShowAdFrameOnResumeAction(private val fragment: IntroFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.mFLAd.visible()
    }
}

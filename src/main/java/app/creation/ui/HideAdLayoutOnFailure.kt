/*
 * Callback that hides the intro fragment's mFLAd view through hideView.
 */
package app.creation.ui

import app.ui.hideView

class HideAdLayoutOnFailure(private val introFragment: IntroFragment2) : () -> Unit {
    override fun invoke() {
        hideView(introFragment.binding.mFLAd)
    }
}

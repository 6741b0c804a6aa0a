/*
 * Callback that hides the AdPreviewFragment's mFLAd view through hideView.
 */
package app.creation.ui

import app.ui.hideView

class HideAdLayoutFour(private val imageSelectFragment: AdPreviewFragment) : () -> Unit {
    override fun invoke() {
        hideView(imageSelectFragment.binding.mFLAd)
    }
}

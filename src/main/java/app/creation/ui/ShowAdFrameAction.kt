/*
 * Applies the visible extension to IntroFragment3's mFLAd; passed first to loadOfflineNativeAd.
 */
package app.creation.ui

import app.ui.visible

class ShowAdFrameAction(private val fragment: IntroFragment3) : () -> Unit {
    override fun invoke() {
        fragment.binding.mFLAd.visible()
    }
}

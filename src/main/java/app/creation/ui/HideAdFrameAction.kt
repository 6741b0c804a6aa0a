/*
 * Applies the hide extension to IntroFragment3's mFLAd; passed second to loadOfflineNativeAd.
 */
package app.creation.ui

import app.ui.hide

class HideAdFrameAction(private val fragment: IntroFragment3) : () -> Unit {
    override fun invoke() {
        fragment.binding.mFLAd.hide()
    }
}

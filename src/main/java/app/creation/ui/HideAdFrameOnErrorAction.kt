/*
 * Applies the hide extension to IntroFragment3's mFLAd; passed first to loadNativeAd.
 */
package app.creation.ui

import app.ui.hide

class HideAdFrameOnErrorAction(private val fragment: IntroFragment3) : () -> Unit {
    override fun invoke() {
        fragment.binding.mFLAd.hide()
    }
}

/*
 * Applies the visible extension to IntroFragment3's mFLAd; passed second to loadNativeAd.
 */
package app.creation.ui

import app.ui.visible

class ShowAdFrameOnLoadAction(private val fragment: IntroFragment3) : () -> Unit {
    override fun invoke() {
        fragment.binding.mFLAd.visible()
    }
}

/*
 * Callback that makes the intro fragment's mFLAd view visible when invoked.
 */
package app.creation.ui

import android.view.View

class ShowAdLayoutOnFailure(private val introFragment: IntroFragment2) : () -> Unit {
    override fun invoke() {
        introFragment.binding.mFLAd.visibility = View.VISIBLE
    }
}

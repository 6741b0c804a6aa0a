/*
 * Callback that makes the AdPreviewFragment's mFLAd view visible when invoked.
 */
package app.creation.ui

import android.view.View

class ShowAdLayoutThree(private val imageSelectFragment: AdPreviewFragment) : () -> Unit {
    override fun invoke() {
        imageSelectFragment.binding.mFLAd.visibility = View.VISIBLE
    }
}

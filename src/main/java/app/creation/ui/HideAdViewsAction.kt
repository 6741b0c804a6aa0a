/*
 * Applies the hide extension to the ad container, shimmer and label of a PictureBrowserFragment's
 * binding. Each is first cast to FrameLayout, ShimmerFrameLayout and TextView, and any other view
 * type makes the cast throw.
 */
package app.creation.ui

import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment
import app.ui.hide

class HideAdViewsAction(private val fragment: PictureBrowserFragment) : () -> Unit {
    override fun invoke() {
        (fragment.binding.adContainer as FrameLayout).hide()
        (fragment.binding.adShimmer as ShimmerFrameLayout).hide()
        (fragment.binding.adLabel as TextView).hide()
    }
}

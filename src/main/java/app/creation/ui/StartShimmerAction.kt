/*
 * Puts a PictureBrowserFragment's ad area into its loading state. The container gets the hide
 * extension, the shimmer gets the visible extension and starts its animation, and the label gets
 * the visible extension.
 */
package app.creation.ui

import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment
import app.ui.hide
import app.ui.visible

class StartShimmerAction(private val fragment: PictureBrowserFragment) : () -> Unit {
    /**
     * Each binding field is cast to its view class, and a different view type makes the cast
     * throw.
     */
    override fun invoke() {
        (fragment.binding.adContainer as FrameLayout).hide()
        (fragment.binding.adShimmer as ShimmerFrameLayout).visible()
        (fragment.binding.adShimmer as ShimmerFrameLayout).startShimmer()
        (fragment.binding.adLabel as TextView).visible()
    }
}

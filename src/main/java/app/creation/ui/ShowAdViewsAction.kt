/*
 * Puts a PictureBrowserFragment's ad area into its ad-shown state: the container gets the visible
 * extension and the label gets the hide extension.
 */
package app.creation.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment
import app.ui.hide
import app.ui.visible

class ShowAdViewsAction(private val fragment: PictureBrowserFragment) : () -> Unit {
    /**
     * The shimmer is set INVISIBLE rather than GONE, so it keeps its layout space. Each binding
     * field is cast, and a different view type makes the cast throw.
     */
    override fun invoke() {
        (fragment.binding.adContainer as FrameLayout).visible()
        (fragment.binding.adShimmer as ShimmerFrameLayout).visibility = View.INVISIBLE
        (fragment.binding.adLabel as TextView).hide()
    }
}

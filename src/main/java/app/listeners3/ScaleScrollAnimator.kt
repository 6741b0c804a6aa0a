/*
 * Feeds each ValueAnimator frame to a view by type code: 0 casts obj to g_2 and uses a Float frame
 * as both x and y scale, so scaling stays uniform, and any other code casts obj to
 * MultiSearchContainerView and scrolls by an Int frame.
 */
package app.listeners3

import android.animation.ValueAnimator
import com.obtenor.library.ui.multisearchviewlib.MultiSearchContainerView
import app.listeners3.g_2

class ScaleScrollAnimator(private val type: Int, private val obj: Any): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                (obj as g_2).apply {
                    animation.animatedValue.let {
                        val scale = it as Float
                        d.scaleX = scale
                        d.scaleY = scale
                    }
                }
            }
            else -> { // From MultiSearchContainerView
                (obj as MultiSearchContainerView).apply {
                    // Scrolls horizontally to the frame's x offset and keeps y at 0.
                    d.scrollView.smoothScrollTo(animation.animatedValue as Int, 0)
                }
            }
        }
    }
}

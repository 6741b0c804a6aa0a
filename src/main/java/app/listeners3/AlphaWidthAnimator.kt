/*
 * Feeds each ValueAnimator frame to a view, chosen by the type code: 0 casts obj to g_2 and sets
 * an alpha from a Float frame, and any other code casts obj to MultiSearchContainerView and sets a
 * width from an Int frame.
 */
package app.listeners3

import android.animation.ValueAnimator
import com.obtenor.library.ui.multisearchviewlib.MultiSearchContainerView
import app.listeners3.g_2

class AlphaWidthAnimator(private val type: Int, private val obj: Any): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                (obj as g_2).apply {
                    d.alpha = animation.animatedValue as Float
                }
            }
            else -> { // From MultiSearchContainerView
                (obj as MultiSearchContainerView).apply {
                    h?.also {
                        val layoutParams = it.root.layoutParams
                        layoutParams.width = animation.animatedValue as Int
                        // Reassigning the params makes the view lay out again; changing the width
                        // field alone would not.
                        it.root.layoutParams = layoutParams
                    }
                }
            }
        }
    }
}

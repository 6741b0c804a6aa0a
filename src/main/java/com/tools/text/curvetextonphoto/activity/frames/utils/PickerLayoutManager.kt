/*
 * Shrinks each child by its distance from the list's horizontal centre and, when scrolling stops,
 * reports the child nearest that centre. Layout passes and each horizontal scroll call
 * updateChildScales so sizes follow positions, and the RecyclerView kept on attach drives the idle
 * search. scaleRange must be above zero, as it scales the divisor.
 */
package com.tools.text.curvetextonphoto.activity.frames.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PickerLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    /**
     * When true, alpha equals the scale, so off-centre items also fade.
     */
    var alphaEnabled: Boolean = false
    /**
     * Fraction of half the width over which shrinking grows; children farther out keep the
     * smallest scale.
     */
    var scaleRange : Float = 0f
    /**
     * Scale lost at that range's edge; results below 0.5 are clamped to 0.5.
     */
    var shrinkFactor : Float = 0f
     var recyclerView: RecyclerView? = null
     /**
      * Receives NO_POSITION if the list had no children when it went idle.
      */
     var selectionListener: OnPositionSelectedListener? = null

    interface OnPositionSelectedListener {
        fun onPositionSelected(position: Int)
    }
    override fun onAttachedToWindow(recyclerView: RecyclerView) {
        super.onAttachedToWindow(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Rescales after layout so children shown without scrolling also get their size.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        updateChildScales()
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // recyclerView is set in onAttachedToWindow; this throws if the manager is not
            // attached. The centre is in the list's own coordinates, as the children's are.
            val centerX = (recyclerView!!.right - recyclerView!!.left) / 2
            var closestPosition = RecyclerView.NO_POSITION
            var closestDistance = Int.MAX_VALUE

            for (i in 0 until recyclerView!!.childCount) {
                val child = recyclerView!!.getChildAt(i)
                if (child != null) {
                    val childCenterX = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                    val distance = Math.abs(centerX - childCenterX)

                    // Strict comparison keeps the lower child index on a tie.
                    if (distance < closestDistance) {
                        closestDistance = distance
                        closestPosition = recyclerView!!.getChildLayoutPosition(child)
                    }
                }
            }

            selectionListener?.onPositionSelected(closestPosition)
        }
    }


    // Scales (and optionally fades) each child by its distance from the horizontal center.
    fun updateChildScales() {
        // Example: width 1000, scaleRange 0.5 and shrinkFactor 0.4 give a range of 250; a child
        // centred at 400 is 100 away, so its scale is 1 - 0.4*100/250 = 0.84.
        val displayCenter = width / 2.0f
        val displayMidOffset = displayCenter * scaleRange

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != null) {
                val childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
                val distanceFromCenter = Math.abs(displayCenter - childCenter)
                val difference = Math.min(displayMidOffset, distanceFromCenter)
                val scale = 1 - shrinkFactor * difference / displayMidOffset
                val finalScale = if (scale < 0.5f) 0.5f else scale
                child.scaleX = finalScale
                child.scaleY = finalScale
                if (alphaEnabled) child.alpha = finalScale
            }
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Returning 0 tells RecyclerView nothing moved when the list is vertical.
        if (orientation == RecyclerView.HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            updateChildScales()
            return scrolled
        }
        return 0
    }

}

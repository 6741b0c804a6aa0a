/*
 * Makes the layout square, with each side equal to the width it is given. The width from the spec
 * becomes an exact size for both dimensions before RelativeLayout measures its children. Example:
 * width 1080 and height 1920 give 1080 by 1080, and an UNSPECIFIED width gives 0.
 */
package com.tools.text.curvetextonphoto.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

class SquareLayout(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val initialWidthSpec = getDefaultSize(0, widthMeasureSpec)
        val initialHeightSpec = getDefaultSize(0, heightMeasureSpec)
        setMeasuredDimension(initialWidthSpec, initialHeightSpec)
        val size = this.measuredWidth
        val newWidthSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        val newHeightSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        super.onMeasure(newWidthSpec, newHeightSpec)
    }
}

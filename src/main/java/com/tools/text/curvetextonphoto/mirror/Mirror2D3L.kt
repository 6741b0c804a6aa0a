package com.tools.text.curvetextonphoto.mirror

import android.content.Context
import android.util.AttributeSet
import android.view.ScaleGestureDetector

/** A pane of a three-part mirror; it pans once zoomed past 1.9x. */
class Mirror2D3L(context: Context, attrs: AttributeSet?) : MirrorLayer(context, attrs) {
    override fun createTouchListener(detector: ScaleGestureDetector): OnTouchListener =
        gesture.Mirror2D3TouchListener(this, detector)
}

package com.tools.text.curvetextonphoto.mirror

import android.content.Context
import android.util.AttributeSet
import android.view.ScaleGestureDetector

/** A pane of a two-part mirror; it pans once zoomed past 1.35x. */
open class Mirror2D2Layer(context: Context, attrs: AttributeSet?) : MirrorLayer(context, attrs) {
    override fun createTouchListener(detector: ScaleGestureDetector): OnTouchListener =
        gesture.Mirror2D2TouchListener(this, detector)
}

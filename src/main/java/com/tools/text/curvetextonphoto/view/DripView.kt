/*
 * An image view with its padding removed whose touches can be routed to a MultiTouchListener. It
 * keeps a reference to that listener and leaves drawing to the image view.
 */
package com.tools.text.curvetextonphoto.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.touch.MultiTouchListener

class DripView (context: Context, attributeSet: AttributeSet) :
    AppCompatImageView(context, attributeSet, 0) {
        var multiTouchListener: MultiTouchListener? = null
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
        }

        /**
         * Keeps the listener and installs it as the touch listener; passing null removes it.
         */
        fun setOnTouchListenerCustom(multiTouchListener: MultiTouchListener?) {
            this.multiTouchListener = multiTouchListener
            setOnTouchListener(multiTouchListener)
        }

        init {
            val paint = Paint()
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            paint.color = Color.WHITE
            paint.strokeWidth = 0f
            setPadding(0, 0, 0, 0)
        }
    }

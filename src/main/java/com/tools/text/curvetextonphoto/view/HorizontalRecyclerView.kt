/*
 * A list placed inside a ViewPager2 that keeps the pager from swiping while a touch is on the
 * list. Pager input is switched off at down and back on at up or cancel. During moves, the list
 * keeps ancestors from intercepting only while it can scroll both ways.
 */
package com.tools.text.curvetextonphoto.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class HorizontalRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    var viewPager2: ViewPager2? = null

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        when (e?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Down passes through interception first, so the pager is disabled before it sees
                // a drag; nothing happens while viewPager2 is null.
                viewPager2?.isUserInputEnabled = false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                viewPager2?.isUserInputEnabled = true
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (e?.action == MotionEvent.ACTION_MOVE) {
            if (canScrollHorizontally(1) && canScrollHorizontally(-1)) {
                parent.requestDisallowInterceptTouchEvent(true)
            } else {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Once this list has taken the gesture, its up or cancel comes here alone.
        if (e?.action == MotionEvent.ACTION_UP || e?.action == MotionEvent.ACTION_CANCEL) {
            viewPager2?.isUserInputEnabled = true
        }
        return super.onTouchEvent(e)
    }
}

package app.ui

import android.view.MotionEvent
import android.view.View
import app.touch.MultiTouchListener

/**
 * Touch listener that delegates to MultiTouchListener
 * and always consumes the event.
 */
class PassThroughTouchListener : MultiTouchListener() {
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        super.onTouch(view, motionEvent)
        // Always true, so the touch is consumed and never reaches views below.
        return true
    }
}

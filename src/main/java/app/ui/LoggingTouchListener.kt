package app.ui

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.touch.MultiTouchListener

/**
 * Touch listener with debug logging.
 * Extends MultiTouchListener with scale value logging.
 */
class LoggingTouchListener : MultiTouchListener() {
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        // Logs the scale as it was before super applies this event.
        Log.d("TAG", "onTouchEvent: ${view?.scaleX}")
        super.onTouch(view, motionEvent)
        // Returning true consumes the event so the gesture keeps arriving here.
        return true
    }
}

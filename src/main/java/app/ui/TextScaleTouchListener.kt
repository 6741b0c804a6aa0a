package app.ui

import android.view.MotionEvent
import android.view.View
import app.touch.MultiTouchListener
import com.tools.text.curvetextonphoto.view.DrawView

/**
 * Touch listener that scales the text size of a DrawView
 * along with the scale of the touched view.
 */
class TextScaleTouchListener(private val drawView: DrawView) : MultiTouchListener() {
    private var initialScale = 1.0f
    private var initialTextSize = drawView.getTextSize()

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        when (motionEvent?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Baseline for this gesture, read before the base listener applies any scaling.
                initialScale = view?.scaleX ?: 1.0f
                initialTextSize = drawView.getTextSize()
            }
            MotionEvent.ACTION_MOVE -> {
                val currentScale = view?.scaleX ?: 1.0f
                // Ratio against the previous event's scale, e.g. 1.0 to 1.2 gives a factor of 1.2.
                val scaleFactor = currentScale / initialScale
                drawView.setTextSize(initialTextSize * scaleFactor)
                val typeface = drawView.mTypeFace
                drawView.setTypeFace(typeface)
                initialScale = currentScale
                // The next event's ratio applies to the size this one set.
                initialTextSize = drawView.getTextSize()
            }
        }
        // Runs after scaleX is read, so each move sees the scale left by the previous event.
        super.onTouch(view, motionEvent)
        return true
    }
}

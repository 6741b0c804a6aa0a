package gesture

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.tools.text.curvetextonphoto.mirror.Mirror2D2Layer

/**
 * Drag and zoom of one pane of a left-right mirror pair (as [Mirror2D2TouchListener]); the
 * partner pane, which shows the image flipped, takes the same zoom and the opposite horizontal
 * offset, so the two halves stay mirror images.
 */
class GestureTouchListener(
    private val layer: Mirror2D2Layer,
    detector: ScaleGestureDetector,
    private val partner: Mirror2D2Layer
) : View.OnTouchListener {

    private val handler = Mirror2D2TouchListener(layer, detector)

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val handled = handler.onTouch(view, event)
        partner.scale = layer.scale
        partner.translateX = -layer.translateX
        partner.translateY = layer.translateY
        partner.lastTranslateX = -layer.lastTranslateX
        partner.lastTranslateY = layer.lastTranslateY
        partner.updateContent()
        return handled
    }
}

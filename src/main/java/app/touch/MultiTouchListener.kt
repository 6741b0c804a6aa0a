package app.touch

import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Moves the touched view with one finger, and scales and rotates it with two. The view's own
 * translation, scale and rotation are changed; pointer positions are taken in the parent's
 * coordinates (read before the view is changed) so its transform does not feed back into the
 * gesture.
 */
open class MultiTouchListener : View.OnTouchListener {

    private var lastX = 0f
    private var lastY = 0f
    private var startSpan = 0f
    private var startAngle = 0f
    private var startScale = 1f
    private var startRotation = 0f

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (view == null || motionEvent == null) return false
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val p = parentPoint(view, motionEvent, 0)
                lastX = p[0]
                lastY = p[1]
            }
            MotionEvent.ACTION_POINTER_DOWN -> startTwoFingers(view, motionEvent)
            MotionEvent.ACTION_MOVE -> {
                if (motionEvent.pointerCount >= 2 && startSpan <= 0f) {
                    // A finger was lifted from three: measure afresh from the two left.
                    startTwoFingers(view, motionEvent)
                } else if (motionEvent.pointerCount >= 2) {
                    val a = parentPoint(view, motionEvent, 0)
                    val b = parentPoint(view, motionEvent, 1)
                    val span = hypot(b[0] - a[0], b[1] - a[1])
                    view.scaleX = (startScale * span / startSpan).coerceIn(MIN_SCALE, MAX_SCALE)
                    view.scaleY = view.scaleX
                    view.rotation = startRotation + angle(a, b) - startAngle
                    val midX = (a[0] + b[0]) / 2f
                    val midY = (a[1] + b[1]) / 2f
                    view.translationX += midX - lastX
                    view.translationY += midY - lastY
                    lastX = midX
                    lastY = midY
                } else {
                    val p = parentPoint(view, motionEvent, 0)
                    view.translationX += p[0] - lastX
                    view.translationY += p[1] - lastY
                    lastX = p[0]
                    lastY = p[1]
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Continue with the finger that stays down.
                val remaining = if (motionEvent.actionIndex == 0) 1 else 0
                val p = parentPoint(view, motionEvent, remaining)
                lastX = p[0]
                lastY = p[1]
                startSpan = 0f
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startSpan = 0f
        }
        return true
    }

    private fun startTwoFingers(view: View, event: MotionEvent) {
        val a = parentPoint(view, event, 0)
        val b = parentPoint(view, event, 1)
        startSpan = hypot(b[0] - a[0], b[1] - a[1])
        startAngle = angle(a, b)
        startScale = view.scaleX
        startRotation = view.rotation
        lastX = (a[0] + b[0]) / 2f
        lastY = (a[1] + b[1]) / 2f
    }

    private fun angle(a: FloatArray, b: FloatArray): Float =
        Math.toDegrees(atan2((b[1] - a[1]).toDouble(), (b[0] - a[0]).toDouble())).toFloat()

    /** The pointer's position in the parent's coordinates. */
    private fun parentPoint(view: View, event: MotionEvent, index: Int): FloatArray {
        val point = floatArrayOf(event.getX(index), event.getY(index))
        view.matrix.mapPoints(point)
        point[0] += view.left
        point[1] += view.top
        return point
    }

    companion object {
        private const val MIN_SCALE = 0.2f
        private const val MAX_SCALE = 8f
    }
}

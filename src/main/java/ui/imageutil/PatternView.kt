/*
 * Keeps one bitmap and one Matrix that maps bitmap pixels to view pixels, and drawing, hit testing
 * and gestures all read or change that same matrix. The matrix is fitted lazily: place() runs from
 * onDraw or onTouchEvent while placed is false. A new bitmap or a size change clears placed, and
 * the refit discards any earlier drag, scale or turn. One finger translates the matrix, and two
 * fingers scale and rotate it around their midpoint. Each MOVE applies only the change since the
 * previous event, so the last* fields must hold that event's values. Selection and deletion are
 * reported through OnStickerListener rather than handled here.
 */
package ui.imageutil

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * A movable bitmap layer (the pattern or a sticker): one finger drags it, two fingers scale and
 * turn it. In edit mode it shows a frame and a delete handle at its top-left corner.
 */
class PatternView(context: Context) : View(context) {

    /**
     * Callbacks raised from touches. A DOWN on the delete handle in edit mode reports
     * onStickerDeleted. A DOWN on the bitmap outside edit mode reports onStickerSelected with this
     * view.
     */
    interface OnStickerListener {
        fun onStickerSelected(instance: PatternView?)
        fun onStickerDeleted()
        fun onStickerDeselected()
    }

    /** When true the bitmap first fills the view (pattern layer); otherwise it is fitted into half of it. */
    var fillView: Boolean = false

    private var bitmap: Bitmap? = null
    /**
     * place() resets this matrix, and the touch handler only post-multiplies onto it, so every
     * gesture builds on the current placement.
     */
    private val matrix = Matrix()
    /**
     * False until place() has fitted the current bitmap to the current view size.
     */
    private var placed = false
    private var inEdit = false
    private var listener: OnStickerListener? = null

    private val density = context.resources.displayMetrics.density
    /**
     * Converted to pixels: at density 2 the handle is drawn 24 px wide in radius, and
     * isOnDeleteHandle accepts touches within 36 px.
     */
    private val handleRadius = 12f * density
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2f * density
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val crossPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 2f * density
    }

    /**
     * Position of pointer 0 at the previous event, used for one-finger drags.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Finger distance at the previous two-finger event. A value of 0 means there is no baseline,
     * and the next scale step is skipped.
     */
    private var lastSpan = 0f
    private var lastAngle = 0f
    /**
     * Set only by an accepted DOWN, so MOVEs after a refused DOWN change nothing.
     */
    private var dragging = false

    /**
     * Clearing placed makes the next draw or touch refit the new bitmap from scratch.
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        placed = false
        invalidate()
    }

    /**
     * Only toggles the frame and handle drawing and which DOWN branch runs; the listener is not
     * called.
     */
    fun setInEdit(inEdit: Boolean) {
        this.inEdit = inEdit
        invalidate()
    }

    fun isInEdit(): Boolean = inEdit

    fun setOperationListener(listener: OnStickerListener?) {
        this.listener = listener
    }

    /**
     * Worked example: a 1000×800 view and a 500×500 bitmap. With fillView the scale is max(2, 1.6)
     * = 2, giving a 1000×1000 bitmap offset to (0, −100). Without fillView the scale is min(2,
     * 1.6)/2 = 0.8, giving a 400×400 bitmap at (300, 200).
     */
    private fun place() {
        val bm = bitmap ?: return
        // Before layout the width is 0. Returning here leaves placed false so the fit is retried,
        // and it avoids an infinite scale.
        if (width == 0 || height == 0 || bm.width == 0 || bm.height == 0) return
        matrix.reset()
        val scale = if (fillView) {
            max(width / bm.width.toFloat(), height / bm.height.toFloat())
        } else {
            min(width / bm.width.toFloat(), height / bm.height.toFloat()) / 2f
        }
        matrix.postScale(scale, scale)
        matrix.postTranslate((width - bm.width * scale) / 2f, (height - bm.height * scale) / 2f)
        placed = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Any user transforms are lost on the next draw, because place() resets the matrix.
        placed = false
    }

    /**
     * mapRect returns the axis-aligned box around the mapped bitmap, so a turned bitmap gets a box
     * larger than itself. With no bitmap the result is an empty rect.
     */
    private fun bounds(): RectF {
        val bm = bitmap ?: return RectF()
        val rect = RectF(0f, 0f, bm.width.toFloat(), bm.height.toFloat())
        matrix.mapRect(rect)
        return rect
    }

    private fun corners(): FloatArray {
        val bm = bitmap ?: return FloatArray(8)
        // The corners run in order: top-left, top-right, bottom-right, bottom-left. Entries 0 and
        // 1 are therefore the bitmap's own top-left corner, so the handle follows rotation.
        val pts = floatArrayOf(0f, 0f, bm.width.toFloat(), 0f, bm.width.toFloat(), bm.height.toFloat(), 0f, bm.height.toFloat())
        matrix.mapPoints(pts)
        return pts
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bm = bitmap ?: return
        if (!placed) place()
        canvas.drawBitmap(bm, matrix, bitmapPaint)
        if (inEdit) {
            val c = corners()
            for (i in 0 until 4) {
                // j wraps from 3 to 0, which closes the frame with the left edge.
                val j = (i + 1) % 4
                canvas.drawLine(c[i * 2], c[i * 2 + 1], c[j * 2], c[j * 2 + 1], framePaint)
            }
            canvas.drawCircle(c[0], c[1], handleRadius, handlePaint)
            val d = handleRadius / 2f
            canvas.drawLine(c[0] - d, c[1] - d, c[0] + d, c[1] + d, crossPaint)
            canvas.drawLine(c[0] - d, c[1] + d, c[0] + d, c[1] - d, crossPaint)
        }
    }

    private fun isOnBitmap(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        // Mapping the touch back into bitmap pixels makes the test respect rotation and scale. A
        // matrix that cannot be inverted counts as a miss.
        if (!matrix.invert(inverse)) return false
        val bm = bitmap ?: return false
        val pt = floatArrayOf(x, y)
        inverse.mapPoints(pt)
        return pt[0] >= 0 && pt[1] >= 0 && pt[0] <= bm.width && pt[1] <= bm.height
    }

    private fun isOnDeleteHandle(x: Float, y: Float): Boolean {
        val c = corners()
        // The hit area is 1.5 times the drawn radius, measured from the mapped top-left corner.
        return hypot(x - c[0], y - c[1]) <= handleRadius * 1.5f
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a bitmap the view refuses the gesture, and touches reach whatever lies beneath.
        if (bitmap == null) return false
        if (!placed) place()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The handle is tested before the bitmap because half of it lies outside the
                // bitmap. The pattern layer (fillView) has no delete handle.
                if (inEdit && !fillView && isOnDeleteHandle(event.x, event.y)) {
                    listener?.onStickerDeleted()
                    return true
                }
                // The pattern layer accepts a DOWN anywhere. Returning false on DOWN means this
                // view receives no further events of the gesture.
                if (!isOnBitmap(event.x, event.y) && !fillView) {
                    return false
                }
                if (!inEdit) {
                    listener?.onStickerSelected(this)
                    // Without a listener the view enters edit mode itself; with a listener, the
                    // listener decides.
                    if (listener == null) setInEdit(true)
                }
                dragging = true
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount >= 2) {
                // Records a baseline so the first two-finger MOVE gives a zero change.
                lastSpan = span(event)
                lastAngle = angle(event)
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                if (event.pointerCount >= 2) {
                    val span = span(event)
                    val angle = angle(event)
                    val cx = (event.getX(0) + event.getX(1)) / 2f
                    val cy = (event.getY(0) + event.getY(1)) / 2f
                    // Each step scales by the ratio since the last event. For example, a span
                    // going from 200 to 220 scales by 1.1 about the midpoint.
                    if (lastSpan > 0f && span > 0f) matrix.postScale(span / lastSpan, span / lastSpan, cx, cy)
                    // A jump across ±180°, for example 179 to −179, gives −358°, which turns the
                    // same as +2°.
                    matrix.postRotate(angle - lastAngle, cx, cy)
                    lastSpan = span
                    lastAngle = angle
                } else {
                    matrix.postTranslate(event.x - lastX, event.y - lastY)
                }
                // The position of pointer 0 is stored even during two-finger moves, so a later
                // one-finger drag starts from it.
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The finger that stays becomes index 0 in the next event. Storing its position
                // here keeps the drag from jumping. Clearing lastSpan skips one scale step until a
                // new baseline exists.
                val keep = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(keep)
                lastY = event.getY(keep)
                lastSpan = 0f
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }

    private fun span(event: MotionEvent): Float =
        hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))

    private fun angle(event: MotionEvent): Float =
        Math.toDegrees(atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())).toFloat()

    /** The bitmap's current bounds in view coordinates. */
    fun getBitmapBounds(): RectF = bounds()
}

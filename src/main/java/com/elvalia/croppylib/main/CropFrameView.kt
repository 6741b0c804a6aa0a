/*
 * Draws a bitmap fitted inside the padded view and dims the image outside a crop rectangle. Touch
 * gestures reshape or move that rectangle, clamped against the image bounds. setBitmap and
 * onSizeChanged both run layoutImage, which computes imageRect and then resets cropRect, so a
 * resize replaces the user's frame. onTouchEvent picks a DraggingState on ACTION_DOWN through
 * stateAt, and each ACTION_MOVE routes to dragCorner, dragEdge or moveFrame by that state.
 * getCroppedBitmap maps cropRect back to bitmap pixels with the same fit scale.
 */
package com.elvalia.croppylib.main

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.elvalia.croppylib.util.model.Corner
import com.elvalia.croppylib.util.model.DraggingState
import com.elvalia.croppylib.util.model.Edge
import com.elvalia.croppylib.util.model.opposite
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Shows the picture fitted in the view with a crop frame over it. Corners resize the frame (the
 * opposite corner stays put and a fixed ratio is kept), edges resize a free frame, a drag inside
 * moves it.
 */
class CropFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    /**
     * Half-width of the square hit zone around each corner and of the band along each edge, in
     * pixels: 24dp, so 72px at density 3.
     */
    private val touchRadius = 24f * density
    /**
     * Smallest side a drag gives the frame, unless less room than this remains between the anchor
     * and the image border.
     */
    private val minSize = 48f * density
    /**
     * Margin left free on every side of the fitted image.
     */
    private val padding = 16f * density

    private val imagePaint = Paint(Paint.FILTER_BITMAP_FLAG)
    /**
     * Black at alpha 140 of 255, painted over the image outside the frame.
     */
    private val dimPaint = Paint().apply { color = Color.argb(140, 0, 0, 0) }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f * density
    }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(150, 255, 255, 255)
        strokeWidth = 1f * density
    }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 4f * density
    }

    private var bitmap: Bitmap? = null
    private val imageRect = RectF()
    private val cropRect = RectF()
    /**
     * Width divided by height; null means a free frame, whose edges can also be dragged.
     */
    private var ratio: Float? = null
    /**
     * Set on ACTION_DOWN and back to Idle on ACTION_UP or ACTION_CANCEL; ACTION_MOVE reads it to
     * choose the handler.
     */
    private var draggingState: DraggingState = DraggingState.Idle
    /**
     * Previous touch point; only moveFrame uses the difference, the other handlers take absolute
     * positions.
     */
    private var lastX = 0f
    private var lastY = 0f

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        // layoutImage does nothing while the view is unmeasured; onSizeChanged lays the image out
        // later.
        layoutImage()
        invalidate()
    }

    /** Width / height of the frame, or null for a free frame; resets the frame to fit. */
    fun setAspectRatio(ratio: Float?) {
        this.ratio = ratio
        resetFrame()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutImage()
    }

    private fun layoutImage() {
        val b = bitmap ?: return
        // Fit-centre with padding: the smaller axis scale makes the whole bitmap visible. E.g. a
        // 1080x1920 view at density 3 leaves 984x1824. A 4000x3000 bitmap then gets min(0.246,
        // 0.608) = 0.246, giving 984x738 with top (1920-738)/2 = 591.
        val availW = width - 2 * padding
        val availH = height - 2 * padding
        // Waits until the view exceeds twice the padding, since the scale would otherwise be zero
        // or negative.
        if (availW <= 0f || availH <= 0f) return
        val scale = min(availW / b.width, availH / b.height)
        val w = b.width * scale
        val h = b.height * scale
        val left = (width - w) / 2f
        val top = (height - h) / 2f
        imageRect.set(left, top, left + w, top + h)
        // Every relayout, including a size change, replaces the frame with the default one.
        resetFrame()
    }

    /**
     * Default frame: the whole image for a free ratio, else the largest rectangle of that ratio
     * centred in the image. E.g. a 984x738 image with ratio 1 tries h = 984, which exceeds 738, so
     * the frame becomes 738x738.
     */
    private fun resetFrame() {
        // No frame can be fitted before layoutImage has set imageRect.
        if (imageRect.isEmpty) return
        val r = ratio
        if (r == null) {
            cropRect.set(imageRect)
            return
        }
        var w = imageRect.width()
        var h = w / r
        if (h > imageRect.height()) {
            h = imageRect.height()
            w = h * r
        }
        val cx = imageRect.centerX()
        val cy = imageRect.centerY()
        cropRect.set(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val b = bitmap ?: return
        if (imageRect.isEmpty) return
        canvas.drawBitmap(b, null, imageRect, imagePaint)
        // Four strips cover the image minus the frame: full-width bands above and below, then left
        // and right pieces between them, so no area is dimmed twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, dimPaint)
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, dimPaint)
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, dimPaint)
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, dimPaint)
        val thirdW = cropRect.width() / 3f
        val thirdH = cropRect.height() / 3f
        // Two lines per axis split the frame into thirds.
        for (i in 1..2) {
            canvas.drawLine(cropRect.left + thirdW * i, cropRect.top, cropRect.left + thirdW * i, cropRect.bottom, gridPaint)
            canvas.drawLine(cropRect.left, cropRect.top + thirdH * i, cropRect.right, cropRect.top + thirdH * i, gridPaint)
        }
        canvas.drawRect(cropRect, framePaint)
        val len = 16f * density
        // Each corner gets an L of two 16dp strokes pointing inward; dx and dy turn negative on
        // the right and bottom sides.
        for (corner in listOf(Corner.TOP_LEFT, Corner.TOP_RIGHT, Corner.BOTTOM_LEFT, Corner.BOTTOM_RIGHT)) {
            val x = cornerX(corner)
            val y = cornerY(corner)
            val dx = if (isRight(corner)) -len else len
            val dy = if (isBottom(corner)) -len else len
            canvas.drawLine(x, y, x + dx, y, cornerPaint)
            canvas.drawLine(x, y, x, y + dy, cornerPaint)
        }
    }

    private fun isRight(corner: Corner) = corner == Corner.TOP_RIGHT || corner == Corner.BOTTOM_RIGHT
    private fun isBottom(corner: Corner) = corner == Corner.BOTTOM_LEFT || corner == Corner.BOTTOM_RIGHT
    private fun cornerX(corner: Corner) = if (isRight(corner)) cropRect.right else cropRect.left
    private fun cornerY(corner: Corner) = if (isBottom(corner)) cropRect.bottom else cropRect.top

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Declines touches until an image is laid out, leaving the gesture to other views.
        if (bitmap == null || imageRect.isEmpty) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                draggingState = stateAt(x, y)
                lastX = x
                lastY = y
                // While a corner, edge or the frame is held, the parent is asked not to take over
                // the gesture; a touch on none of them releases it.
                parent?.requestDisallowInterceptTouchEvent(draggingState != DraggingState.Idle)
                // Returning false for a touch outside the frame means this view gets no further
                // events of that gesture.
                return draggingState != DraggingState.Idle
            }
            MotionEvent.ACTION_MOVE -> {
                when (val state = draggingState) {
                    is DraggingState.DraggingCorner -> dragCorner(state.corner, x, y)
                    is DraggingState.DraggingEdge -> dragEdge(state.edge, x, y)
                    DraggingState.DraggingBitmap -> moveFrame(x - lastX, y - lastY)
                    DraggingState.Idle -> return false
                }
                // Stored after handling, so the next moveFrame gets the delta since this event.
                lastX = x
                lastY = y
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                draggingState = DraggingState.Idle
                return true
            }
        }
        return false
    }

    /**
     * The order of tests settles overlaps. Corners come first and win even inside the frame. Edges
     * follow, only for a free ratio, since moving one side would break a fixed ratio. The interior
     * comes last.
     */
    private fun stateAt(x: Float, y: Float): DraggingState {
        for (corner in listOf(Corner.TOP_LEFT, Corner.TOP_RIGHT, Corner.BOTTOM_LEFT, Corner.BOTTOM_RIGHT)) {
            if (abs(x - cornerX(corner)) <= touchRadius && abs(y - cornerY(corner)) <= touchRadius) {
                return DraggingState.DraggingCorner(corner)
            }
        }
        if (ratio == null) {
            // Each edge band spans only the frame's extent on the other axis, so a touch beyond
            // the frame's ends, outside a corner square, matches no edge.
            val inY = y in cropRect.top..cropRect.bottom
            val inX = x in cropRect.left..cropRect.right
            val edge = when {
                // Left and right are tested before top and bottom; on a frame narrower than two
                // touch radii, a point near both sides picks left.
                inY && abs(x - cropRect.left) <= touchRadius -> Edge.LEFT
                inY && abs(x - cropRect.right) <= touchRadius -> Edge.RIGHT
                inX && abs(y - cropRect.top) <= touchRadius -> Edge.TOP
                inX && abs(y - cropRect.bottom) <= touchRadius -> Edge.BOTTOM
                else -> Edge.NONE
            }
            if (edge != Edge.NONE) return DraggingState.DraggingEdge(edge)
        }
        return if (cropRect.contains(x, y)) DraggingState.DraggingBitmap else DraggingState.Idle
    }

    /**
     * The opposite corner stays fixed, and the size comes from the finger's distance to it along
     * the dragged corner's directions. With a ratio, height follows width, and both shrink
     * together if either would leave the image. E.g. ratio 1.5 and the finger 600px right of the
     * anchor give w = 600, h = 400; if only 300px remain below the anchor, then h = 300 and w =
     * 450.
     */
    private fun dragCorner(corner: Corner, x: Float, y: Float) {
        val anchor = corner.opposite()
        val ax = cornerX(anchor)
        val ay = cornerY(anchor)
        val dirX = if (isRight(corner)) 1f else -1f
        val dirY = if (isBottom(corner)) 1f else -1f
        // Dragging past the anchor gives a negative distance that minSize replaces, so the frame
        // does not flip over the anchor.
        var w = max(minSize, (x - ax) * dirX)
        var h = max(minSize, (y - ay) * dirY)
        val r = ratio
        // With a ratio, the finger's vertical position is ignored and width alone sets the size.
        if (r != null) h = w / r
        // Room from the anchor to the image border on the side the frame grows toward.
        val maxW = if (dirX > 0) imageRect.right - ax else ax - imageRect.left
        val maxH = if (dirY > 0) imageRect.bottom - ay else ay - imageRect.top
        if (w > maxW) {
            w = maxW
            if (r != null) h = w / r
        }
        if (h > maxH) {
            h = maxH
            if (r != null) w = h * r
        }
        val left = if (dirX > 0) ax else ax - w
        val top = if (dirY > 0) ay else ay - h
        cropRect.set(left, top, left + w, top + h)
    }

    /**
     * Moves one side of a free frame, clamped between the image border and a point minSize from
     * the opposite side.
     */
    private fun dragEdge(edge: Edge, x: Float, y: Float) {
        when (edge) {
            Edge.LEFT -> cropRect.left = x.coerceIn(imageRect.left, cropRect.right - minSize)
            Edge.RIGHT -> cropRect.right = x.coerceIn(cropRect.left + minSize, imageRect.right)
            Edge.TOP -> cropRect.top = y.coerceIn(imageRect.top, cropRect.bottom - minSize)
            Edge.BOTTOM -> cropRect.bottom = y.coerceIn(cropRect.top + minSize, imageRect.bottom)
            Edge.NONE -> Unit
        }
    }

    private fun moveFrame(dx: Float, dy: Float) {
        // The delta is clamped so the frame stops at the image border and keeps its size. E.g.
        // with 10px left to the left border, a drag of -30 moves it by -10.
        val ox = dx.coerceIn(imageRect.left - cropRect.left, imageRect.right - cropRect.right)
        val oy = dy.coerceIn(imageRect.top - cropRect.top, imageRect.bottom - cropRect.bottom)
        cropRect.offset(ox, oy)
    }

    /** The part of the picture inside the frame, at the picture's own resolution. */
    fun getCroppedBitmap(): Bitmap? {
        val b = bitmap ?: return null
        // Gives back the whole bitmap when no layout or frame exists yet.
        if (imageRect.isEmpty || cropRect.isEmpty) return b
        // One factor serves both axes because the fit kept the bitmap's aspect. E.g. a 4000-wide
        // bitmap drawn 984 wide gives about 4.065, so a frame 100px from the image's left starts
        // at bitmap x 406.
        val scale = b.width / imageRect.width()
        val left = ((cropRect.left - imageRect.left) * scale).toInt().coerceIn(0, b.width - 1)
        val top = ((cropRect.top - imageRect.top) * scale).toInt().coerceIn(0, b.height - 1)
        // Clamping keeps the rounded region inside the bitmap's right and bottom edges and at
        // least one pixel in each direction.
        val w = (cropRect.width() * scale).toInt().coerceIn(1, b.width - left)
        val h = (cropRect.height() * scale).toInt().coerceIn(1, b.height - top)
        return Bitmap.createBitmap(b, left, top, w, h)
    }
}

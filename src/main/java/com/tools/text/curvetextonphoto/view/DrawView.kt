/*
 * Draws a text string along a path over an image and lets the user reshape that path, either by
 * dragging a finger or from a shape path built from the view's current size. A gesture detector
 * turns each drag into a text item whose path follows the finger, styled from values stored in
 * this view. The style setters update those stored values and also the newest item's paint. The
 * shape builders return fresh paths centred on the view, which updatePaths copies into each item,
 * and onDraw lays each item's text along its path. The shape builders read width and height, so
 * they give useful paths only after layout.
 */
package com.tools.text.curvetextonphoto.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.tools.text.curvetextonphoto.R
import androidx.core.view.GestureDetectorCompat
import java.util.ArrayList
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A null context throws here because of the non-null assertion.
 */
class DrawView(context: Context?, attrs: AttributeSet?) : AppCompatImageView(context!!, attrs) {
    /**
     * When true, touches go to the image view's default handling instead of the drawing gestures;
     * it is checked before shapeMode.
     */
    private var inZoom: Boolean = false
    private var shapeMode: Boolean = false

    private val strokeWidth = 10f
    /**
     * Text given to every new item; setText also copies it into the newest item.
     */
    var quote: String = ""

    /**
     * Starts as the pixel size of the _16ssp dimension; new items take whatever setTextSize last
     * stored.
     */
    private var textSize = resources.getDimensionPixelSize(R.dimen._16ssp).toFloat()
    private var glowSize = 10f
    private var textSpacing = 0.1f
    private var textColor = Color.parseColor("#ffffff")
    private val alphaLimit = 225

    /**
     * True from the first scroll of a drag until the next down, so onScroll creates a new item
     * only once per drag.
     */
    private var drawing = false
    /**
     * Style given to new items; null means they are drawn in textColor. setTextColor clears it and
     * the gradient setters replace it.
     */
    private var shader: Shader? = null
    var fontName: String = "Babelgamee"
        set(value) {
            field = value
        }

    inner class TextPathItem(
        text: String,
        color: Int,
        shader: Shader?,
        strokeWidth: Float,
        glowSize: Float,
        glowColor: Int,
        textSize: Float,
        spacing: Float,
        typeFace: Typeface?
    ) {
        /**
         * Mutable so setText can change the newest item's text without rebuilding its paint.
         */
        var text: String = text
        /**
         * Starts empty and is filled either by the drag in onScroll or by updatePaths.
         */
        var path: Path = Path()
        val paint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

        init {
            val rect = Rect()

            paint.apply {
                isAntiAlias = true
                isSubpixelText = true
                this.strokeWidth = strokeWidth
                setARGB(255, 255, 255, 255)
                // Because color is set after setARGB, the passed colour wins; a non-null shader
                // set below takes precedence over it when drawing.
                this.color = color
                this.shader = shader
                this.textSize = textSize
                this.typeface = typeFace
                style = Paint.Style.FILL
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
                letterSpacing = spacing
                // A glowSize of 0 leaves no shadow, since a zero radius removes the shadow layer.
                setShadowLayer(glowSize, 0f, 0f, glowColor)
            }

            paint.getTextBounds(this.text, 0, this.text.length, rect)
        }
    }

    /**
     * Setters and gestures only ever touch the last element; while this list is empty they only
     * store the value for the next item.
     */
    private val textItems = ArrayList<TextPathItem>()
    /**
     * Loaded from the app's assets when the view is built; setMTypeFace and setTypeFace replace
     * it.
     */
    private var typeFace: Typeface? =
        Typeface.createFromAsset(this.context.assets, "rawFonts/Babelgamee-MVA4e.ttf")
    private var glowColor = Color.parseColor("#000000")


    /**
     * Each item's path is reset and then receives a copy of the segments of path, so later edits
     * to the argument do not move the text; with no items the call only redraws.
     */
    fun updatePaths(path: Path) {
        for (textItem in textItems) {
            textItem.path.reset()
            textItem.path.addPath(path)
        }
        invalidate()
    }

    /**
     * Runs after the fields above are initialised, so the listener sees a ready textItems. It must
     * run before any touch reaches onTouchEvent.
     */
    init {
        setupGestureListener()
    }

    /**
     * Has no initializer, so the detector assigned by the init block above is not overwritten when
     * this declaration is reached.
     */
    lateinit var mGestureListener: GestureDetectorCompat

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun createCirclePath(): Path {
        val path = Path()
        val centerX = width / 2f
        val centerY = height / 2f
        // Example: a 400 by 600 view gives centre (200, 300) and radius 100; the radius follows
        // width only.
        val radius = width / 4f  // Circle diameter = half of image width
        path.addCircle(centerX, centerY, radius, Path.Direction.CW)
        return path
    }

    fun createHeartPath(): Path {
        val path = Path()
        // The curve points below use this 90 by 80 percent box. The left and right curves mirror
        // each other about half its width (5/14 against 9/14, 1/28 against 27/28), and the lower
        // pair meet at the bottom centre (width / 2, height).
        val width = width * 0.9F
        val height = height * 0.8F
        // Starting point
        path.moveTo(this.width / 2.0F, this.height / 5.0F)
        // Upper left path
        path.cubicTo(
            5 * width / 14, 0.0F, 0.0F, height / 15.0F, width / 28.0F, 2 * height / 5.0F
        )
        // Lower left path
        path.cubicTo(
            width / 14.0F, 2 * height / 3.0F, 3 * width / 7.0F, 5 * height / 6.0F, width / 2.0F, height * 1.0F
        )
        // Lower right path
        path.cubicTo(
            4 * width / 7.0F, 5 * height / 6, 13 * width / 14.0F, 2 * height / 3.0F, 27 * width / 28.0F, 2 * height / 5.0F
        )
        // Upper right path
        path.cubicTo(
            width * 1.0F, height / 15.0F, 9 * width / 14.0F, 0.0F, width / 2.0F, height / 5.0F
        )
        return path
    }

    fun createPentagonPath(): Path {
        val path = Path()
        val centerX = width / 2f
        val centerY = height / 2f
        // A quarter of the smaller side keeps the shape inside the view in either orientation; a
        // 400 by 600 view gives radius 100.
        val radius = min(centerX, centerY) / 2f
        val angle = Math.toRadians(72.0) // 360/5 sides = 72 degrees
        // Screen y grows downward, so -90 degrees is straight above the centre: (200, 200) in that
        // example.
        val start = Math.toRadians(-90.0) // Start from top

        path.moveTo(
            (centerX + radius * cos(start)).toFloat(),
            (centerY + radius * sin(start)).toFloat()
        )

        // The start vertex plus four more make five, and close() draws the fifth side back to the
        // start.
        for (i in 1..4) {
            val theta = start + i * angle
            path.lineTo(
                (centerX + radius * cos(theta)).toFloat(),
                (centerY + radius * sin(theta)).toFloat()
            )
        }
        path.close()
        return path
    }

    /**
     * count sets the number of vertices; below 3 the result encloses no area: a vertical line for
     * 2, a single point for 1 or less.
     */
    fun createPolygonPath(count: Int): Path {
        val path = Path()
        val halfWidth = width / 2f
        val halfHeight = height / 2f
        val centerX = halfWidth.toDouble()
        val centerY = halfHeight.toDouble()
        val radius = (width / 4f).toDouble()  // Circle diameter = half of image width
        val angle = 2 * Math.PI / count // 360/count degrees per side
        // With y pointing down, pi / 2 puts the first vertex directly below the centre. Example:
        // count 6 on a 400-wide view gives 60-degree steps and first vertex (200, centerY + 100).
        val start = Math.PI / 2 // Start from bottom

        path.moveTo(
            (centerX + radius * cos(start)).toFloat(),
            (centerY + radius * sin(start)).toFloat()
        )

        for (i in 1 until count) {
            val theta = start + i * angle
            path.lineTo(
                (centerX + radius * cos(theta)).toFloat(),
                (centerY + radius * sin(theta)).toFloat()
            )
        }
        path.close()
        return path
    }

    fun createRoundRectPath(): Path {
        val path = Path()
        val left = width / 4f
        val top = height / 4f
        val right = 3 * width / 4f
        val bottom = 3 * height / 4f
        // Example: a 400 by 600 view gives the rectangle 100..300 by 150..450 with corner radius
        // 200 / 6, about 33.3.
        val radius = min(right - left, bottom - top) / 6

        path.addRoundRect(left, top, right, bottom, radius, radius, Path.Direction.CW)
        return path
    }

    /**
     * super draws the image first, so the text lands on top. Offsets of 0 start each text at its
     * path's beginning with the baseline on the path, and later items draw over earlier ones.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Loop every text item and draw over the image
        for (data in textItems) {
            canvas.save()
            canvas.drawTextOnPath(
                data.text, data.path, 0f, 0f, data.paint
            )
            canvas.restore()
        }
    }

    /**
     * Returning true claims the down event, so the move events of the same drag keep arriving for
     * the detector; in zoom or shape mode the image view's own handling decides instead.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (inZoom) {
            super.onTouchEvent(event)
        } else if (shapeMode) {
            super.onTouchEvent(event)
        } else {
            event?.let { mGestureListener.onTouchEvent(it) }
            // Redraws after every event so the path growing in onScroll shows during the drag.
            invalidate()
            true
        }
    }

    fun createRectPath(): Path {
        val path = Path()
        val centerX = width / 2f
        val centerY = height / 2f
        val rectWidth = centerX
        // Height reuses centerX, so the shape is a square whose side is half the view width.
        // Example: 400 by 600 gives left 100, top 200, right 300, bottom 400.
        val rectHeight = centerX
        val left = centerX - rectWidth / 2f
        val top = centerY - rectHeight / 2f
        val right = centerX + rectWidth / 2f
        val bottom = centerY + rectHeight / 2f

        path.moveTo(left, top)      // Top-left
        path.lineTo(right, top)     // Top-right
        path.lineTo(right, bottom)  // Bottom-right
        path.lineTo(left, bottom)   // Bottom-left
        path.close()                // Back to top-left
        return path
    }

    fun createGearPath(): Path {
        val path = Path()
        val centerX = width / 2f
        val centerY = height / 2f
        val outerRadius = min(centerX, centerY) / 2f
        // Each inner point sits at half the outer radius, half an angle step past its outer point.
        val innerRadius = outerRadius / 2f
        val teeth = 8
        val angle = Math.toRadians(60.0) // 360 / 6
        val start = Math.toRadians(-90.0) // Start at top

        path.moveTo(
            (centerX + outerRadius * cos(start)).toFloat(),
            (centerY + outerRadius * sin(start)).toFloat()
        )

        for (i in 1 until teeth) {
            val theta = start + i * angle
            val x = centerX + outerRadius * cos(theta)
            val y = centerY + outerRadius * sin(theta)
            if (i == 1) path.moveTo(x.toFloat(), y.toFloat()) else path.lineTo(x.toFloat(), y.toFloat())

            val midTheta = theta + angle / 2
            val ix = centerX + innerRadius * cos(midTheta)
            val iy = centerY + innerRadius * sin(midTheta)
            if (i == 1) path.moveTo(ix.toFloat(), iy.toFloat()) else path.lineTo(ix.toFloat(), iy.toFloat())
        }

        path.close()
        return path
    }

    /**
     * Empties textItems and installs a fresh gesture handler. The radius argument is not read.
     */
    fun setCircleRadius(radius: Float) {
        // Remove existing items
        textItems.clear()
        invalidate()

        for (data in textItems) {
            data.path.reset()
        }
        invalidate()
        // A new detector drops any half-finished gesture state held by the old one.
        setupGestureListener()
        invalidate()
    }

    /**
     * The shadow uses the stored glowSize.
     */
    fun setGlowColor(color: Int) {
        glowColor = color
        textItems.lastOrNull()?.paint?.setShadowLayer(
            this.glowSize, 0f, 0f, this.glowColor
        )
        invalidate()
    }


    /**
     * A size of 0 removes the shadow; both gradient setters call this with 0 before applying their
     * shader.
     */
    fun setGlowSize(size: Float) {
        glowSize = size
        try {
            // On an empty list this index is -1; the resulting exception is caught, so only the
            // stored value changes.
            val lastIndex = textItems.size - 1
            val item = textItems[lastIndex]
            item.paint.setShadowLayer(this.glowSize, 0f, 0f, this.glowColor)
        } catch (ex: Exception) {
        }
        invalidate()
    }

    /**
     * Each entry must be a colour string that Color.parseColor accepts, or it throws, and
     * LinearGradient needs at least two colours. The newest item's text, or quote when there is
     * none, is used only to size the gradient.
     */
    fun setGradient(gradientColor: Array<String>) {
        val array = IntArray(gradientColor.size)
        val textPaint = Paint()
        val text = textItems.lastOrNull()?.text ?: quote
        for (i in gradientColor.indices) {
            array[i] = Color.parseColor(gradientColor[i])
        }

        // Pre-shader definition first
        val linearGradient = LinearGradient(
            0.0f, 0.0f,
            textPaint.measureText(text),
            this.textSize,
            array,
            null,
            Shader.TileMode.REPEAT
        )

        // Apply shader to the path

        var matrix: Matrix? = null
        matrix = Matrix()
        // The gradient runs from (0, 0) to (text width measured with a default Paint, textSize),
        // repeats beyond that span, and the matrix turns it 270 degrees about the origin.
        matrix.setRotate(270f)
        linearGradient.setLocalMatrix(matrix)


        // Stored so items created by later drags get the same gradient.
        this.shader = linearGradient
        setGlowSize(0f)
        textItems.lastOrNull()?.paint?.setShader(linearGradient)
        invalidate()
    }

    /**
     * MIRROR tiling repeats the bitmap flipped beyond its edges; null clears the shader so the
     * paint's colour shows again.
     */
    fun setGradientBitmap(bitmap: Bitmap?) {
        val shader: BitmapShader?
        if (bitmap != null) {
            shader = BitmapShader(bitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR)
        } else {
            shader = null
        }

        setGlowSize(0f)
        this.shader = shader
        try {
            val lastIndex = textItems.size - 1
            val item = textItems[lastIndex]
            item.paint.setShader(shader)
        } catch (ex: Exception) {
        }
        invalidate()
    }

    fun setINZoom(inZoom: Boolean) {
        this.inZoom = inZoom
    }

    /**
     * JvmName renames this getter so it does not clash on the JVM with the explicit
     * getMTypeFace(); both return the same field.
     */
    @get:JvmName("mTypeFace") val mTypeFace: Typeface? get() = typeFace
    fun getMTypeFace(): Typeface? {
        return typeFace
    }

    fun setMTypeFace(typeFace: Typeface?) {
        this.typeFace = typeFace
        textItems.lastOrNull()?.paint?.setTypeface(this.typeFace)
        invalidate()
    }

    fun setShape(shape: Boolean) {
        this.shapeMode = shape
    }

    /**
     * New items always take quote, so the text carries over when the next drag replaces the item.
     */
    fun setText(text: String) {
        this.quote = text
        try {
            val lastIndex = textItems.size - 1
            val item = textItems[lastIndex]
            item.text = quote
        } catch (ex: Exception) {
        }
        invalidate()
    }

    /**
     * A paint's shader takes precedence over its colour, so the shader is cleared first.
     */
    fun setTextColor(color: Int) {
        this.shader = null
        this.textColor = color
        val item = textItems.lastOrNull()
        item?.paint?.setShader(null)
        item?.paint?.setColor(color)
        invalidate()
    }

    fun getText(): String = quote

    fun getTextSize(): Float {
        return this.textSize
    }

    /**
     * The size is in pixels, like the starting value.
     */
    fun setTextSize(size: Float) {
        this.textSize = size
        try {
            val lastIndex = textItems.size - 1
            val item = textItems[lastIndex]
            item.paint.textSize = textSize
        } catch (ex: Exception) {
        }
        invalidate()
    }

    /**
     * Letter spacing is in ems: the starting 0.1 adds a tenth of the text size between letters.
     */
    fun setTextSpacing(spacing: Float) {
        this.textSpacing = spacing
        try {
            val lastIndex = textItems.size - 1
            val item = textItems[lastIndex]
            item.paint.letterSpacing = textSpacing
        } catch (ex: Exception) {
        }
        invalidate()
    }

    /**
     * setMTypeFace already updates the newest paint; the block after it sets the same typeface
     * again.
     */
    fun setTypeFace(typeFace: Typeface?) {
        setMTypeFace(typeFace)
        try {
            val lastIndex = textItems.size - 1
            val item = textItems[lastIndex]
            item.paint.typeface = getMTypeFace()
        } catch (ex: Exception) {
        }
        invalidate()
    }

    fun createStarPath(): Path {
        val path = Path()
        val centerX = width / 2f
        val centerY = height / 2f
        val outerRadius = min(centerX, centerY) / 2f
        // Points alternate between the outer radius and half of it, each inner one half a
        // 72-degree step past its outer one.
        val innerRadius = outerRadius / 2f
        val numPoints = 5
        val angle = Math.toRadians(72.0) // 360/5 points
        val start = Math.toRadians(-90.0) // Start at top

        path.moveTo(
            (centerX + outerRadius * cos(start)).toFloat(),
            (centerY + outerRadius * sin(start)).toFloat()
        )

        for (i in 1..numPoints + 1) {
            val theta = start + i * angle
            val x = centerX + (outerRadius * cos(theta))
            val y = centerY + (outerRadius * sin(theta))
            if (i == 1) path.moveTo(x.toFloat(), y.toFloat()) else path.lineTo(x.toFloat(), y.toFloat())

            val midTheta = theta + angle / 2
            val ix = centerX + (innerRadius * cos(midTheta))
            val iy = centerY + (innerRadius * sin(midTheta))
            if (i == 1) path.moveTo(ix.toFloat(), iy.toFloat()) else path.lineTo(
                ix.toFloat(), iy.toFloat()
            )

        }

        path.close()

        return path
    }

    fun createTrianglePath(): Path {
        val path = Path()
        val centerX = width / 2f
        val centerY = height / 2f
        // Example: a 400 by 600 view gives radius 100 and vertices at -90, 30 and 150 degrees, the
        // first at (200, 200).
        val radius = min(centerX, centerY) / 2f
        val angle = Math.toRadians(120.0) // 360/3 sides
        val start = Math.toRadians(-90.0) // 270 degrees

        path.moveTo(
            (centerX + radius * cos(start)).toFloat(),
            (centerY + radius * sin(start)).toFloat()
        )

        for (i in 1..2) {
            val theta = start + i * angle
            path.lineTo(
                (centerX + radius * cos(theta)).toFloat(),
                (centerY + radius * sin(theta)).toFloat()
            )
        }
        path.close()
        return path
    }

    /**
     * Also called from setCircleRadius; each call replaces the detector and its listener.
     */
    fun setupGestureListener() {
        mGestureListener = GestureDetectorCompat(context, DrawGestureListener())
        Handler(Looper.getMainLooper()).postDelayed({
        }, 1000)
    }

    /**
     * Only onDown and onScroll change state; the other overrides keep the default behaviour.
     */
    inner class DrawGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onContextClick(e: MotionEvent): Boolean {
            return super.onContextClick(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            return super.onDoubleTap(e)
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return super.onDoubleTapEvent(e)
        }

        /**
         * Clearing drawing makes the next scroll start a fresh item.
         */
        override fun onDown(e: MotionEvent): Boolean {
            // Set First Point
            drawing = false
            // If a drag follows, onScroll removes this item, so this point stays in a path only
            // when the touch ends without scrolling.
            textItems.lastOrNull()?.path?.moveTo(e.x, e.y)

            return super.onDown(e)
        }

        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
        ): Boolean {

            return super.onFling(e1, e2, velocityX, velocityY)
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
        }

        override fun onScroll(
            e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
        ): Boolean {
            val x = e2.x
            val y = e2.y

            // Remove-then-add keeps at most one item in the list: an existing item is replaced and
            // an empty list gains one. The new item copies the stored style values, so settings
            // made while no item existed apply here.
            if (!drawing) {
                drawing = true
                val lastData = textItems.lastOrNull()
                if (lastData != null) textItems.remove(lastData)

                textItems.add(
                    TextPathItem(
                        quote,
                        textColor,
                        shader,
                        strokeWidth,
                        glowSize,
                        glowColor,
                        textSize,
                        textSpacing,
                        getMTypeFace()
                    )
                )
                val lastIndex2 = textItems.size - 1
                val newLastData = textItems[lastIndex2]
                // The new path starts at the first scroll point, not at the down point, which went
                // to the replaced item.
                newLastData.path.moveTo(x, y)
            }
            // Each scroll event appends a straight segment to the current finger position, so the
            // path is a polyline through the sampled points.
            textItems[textItems.size - 1].path.lineTo(x, y)

            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onShowPress(e: MotionEvent) {
            super.onShowPress(e)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return super.onSingleTapConfirmed(e)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return super.onSingleTapUp(e)
        }
    }
}

/*
 * Draws a centered circular swatch: a filled background disc, a smaller inner fill circle and a
 * stroked ring on top. Colors, stroke width and fill ratio are read from the CircleView styled
 * attributes, with defaults, and copied into three anti-aliased paints during construction. The
 * setters store new values and then refresh the paints and redraw. onMeasure records diameter as
 * the smaller measured side and onDraw sizes everything from it, so drawing relies on a measure
 * pass having run first.
 */
package com.tools.text.curvetextonphoto.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.tools.text.curvetextonphoto.R

class CircleView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * Written only by onMeasure, so it stays 0 until the view has been measured.
     */
    @JvmField var diameter: Int = 0
    @JvmField var backgroundColor: Int
    @JvmField var fillColor: Int
    @JvmField var fillRadius: Float
    @JvmField val strokePaint: Paint?
    @JvmField var strokeColor: Int
    @JvmField var strokeWidth: Float
    @JvmField val backgroundPaint: Paint?
    @JvmField val fillPaint: Paint?
    @JvmField val bounds: RectF?

    init {

        val attributes = getContext().obtainStyledAttributes(attrs, R.styleable.CircleView, 0, 0)
        backgroundColor = attributes.getColor(R.styleable.CircleView_cv_backgroundColor, Color.WHITE)
        strokeColor = attributes.getColor(R.styleable.CircleView_cv_strokeColor, Color.RED)
        fillColor = attributes.getColor(R.styleable.CircleView_cv_fillColor, Color.BLUE)
        // getFloat reads a plain number, so this value is used as pixels with no dimension
        // conversion.
        strokeWidth = attributes.getFloat(R.styleable.CircleView_cv_strokeWidth, 5f)
        // Fraction of half the diameter that sets the inner fill circle's radius in onDraw.
        fillRadius = attributes.getFloat(R.styleable.CircleView_cv_fillRadius, 0.9f)
        // The styled attribute array must be recycled once all values have been read from it.
        attributes.recycle()

        strokePaint = Paint()
        strokePaint!!.flags = Paint.ANTI_ALIAS_FLAG
        strokePaint!!.style = Paint.Style.STROKE
        strokePaint!!.color = strokeColor
        strokePaint!!.strokeWidth = strokeWidth

        backgroundPaint = Paint()
        backgroundPaint!!.flags = Paint.ANTI_ALIAS_FLAG
        backgroundPaint!!.style = Paint.Style.FILL
        backgroundPaint!!.color = backgroundColor

        fillPaint = Paint()
        fillPaint!!.flags = Paint.ANTI_ALIAS_FLAG
        fillPaint!!.style = Paint.Style.FILL
        fillPaint!!.color = fillColor

        bounds = RectF()
    }

    /* -------------------------------------------------------------------------------------
     *                   Accessors
     * ------------------------------------------------------------------------------------- */
    fun applyColors() {
        backgroundPaint!!.color = backgroundColor
        strokePaint!!.color = strokeColor
        fillPaint!!.color = fillColor
        invalidate()
    }

    fun getBackgroundColor(): Int {
        return backgroundColor
    }

    fun getFillColor(): Int {
        return fillColor
    }

    fun getFillRadius(): Float {
        return fillRadius
    }

    fun getStrokeColor(): Int {
        return strokeColor
    }

    fun getStrokeWidth(): Float {
        return strokeWidth
    }

    /* -------------------------------------------------------------------------------------
     *                   Rendering
     * ------------------------------------------------------------------------------------- */
    public override fun onDraw(canvas: Canvas) {

        // -- Configure positions
        if (bounds != null) {
            bounds!!.set(0f, 0f, diameter.toFloat(), diameter.toFloat())
        }
        if (bounds != null) {
            // Centers the diameter-by-diameter square. A 200x120 view with diameter = 120 is offset by (40, 0).
            bounds!!.offset(((width - diameter) / 2).toFloat(), ((height - diameter) / 2).toFloat())
        }

        // A stroke is centered on the oval's edge, so the bounds shrink by half the stroke width,
        // rounded, to keep the ring inside the square. For example, a width of 5 gives 0.5 + 2.5 =
        // 3 pixels per side.
        val inset = (0.5f + strokePaint!!.strokeWidth / 2f).toInt()
        if (bounds != null) {
            bounds!!.inset(inset.toFloat(), inset.toFloat())
        }

        val centerX = bounds!!.centerX()
        val centerY = bounds!!.centerY()

        // -- Render
        canvas.drawArc(bounds!!, 0f, 360f, true, backgroundPaint!!)
        // diameter / 2 is integer division before scaling. For example, diameter = 120, fillRadius 0.9 and
        // stroke 5 give 0.5 + 54 - 5 = 49.5, and diameter = 121 gives the same.
        canvas.drawCircle(centerX, centerY, 0.5f + diameter / 2 * fillRadius - strokePaint!!.strokeWidth, fillPaint!!)
        // The ring is drawn last so it covers the edges of both filled shapes.
        canvas.drawOval(bounds!!, strokePaint!!)
    }

    public override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)

        // resolveSize uses 96 for an unspecified spec, the smaller of 96 and the limit for
        // AT_MOST, and the exact size for EXACTLY. For example, wrap_content inside a 300-pixel
        // parent resolves to 96.
        val minSize = 96
        val resolvedWidth = resolveSize(minSize, widthSpec)
        val resolvedHeight = resolveSize(minSize, heightSpec)

        // The smaller side is used so the circle fits inside a non-square view.
        diameter = Math.min(resolvedWidth, resolvedHeight)
        setMeasuredDimension(resolvedWidth, resolvedHeight)
    }

    /* -------------------------------------------------------------------------------------
     *                   Mutators
     * ------------------------------------------------------------------------------------- */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        applyColors()
    }

    fun setFillColor(color: Int) {
        fillColor = color
        applyColors()
    }

    fun setFillRadius(fillRadius: Float) {
        this.fillRadius = fillRadius
        invalidate()
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        applyColors()
    }

    // Sets the stroke width
    fun setStrokeWidth(strokeWidth: Float) {
        // The paint is updated here because applyColors only copies colors. A new width also
        // changes the inset and the inner radius on the next draw.
        this.strokeWidth = strokeWidth
        strokePaint!!.strokeWidth = strokeWidth
        invalidate()
    }
}

/*
 * Draws a three-quarter arc whose angle and colour are computed from the uptime elapsed since
 * start(). No animator is used: each draw call works out its own frame and, while running,
 * invalidates itself to ask for the next one.
 */
package config

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/**
 * Indeterminate progress drawable: a spinning arc that steps through [colors], one colour a turn.
 * Built with [Builder].
 */
class SpinnerDrawable private constructor(private val colors: IntArray) : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val arc = RectF()
    private var startTime = 0L
    private var running = false

    override fun draw(canvas: Canvas) {
        val size = minOf(bounds.width(), bounds.height()).toFloat()
        if (size <= 0f || colors.isEmpty()) return
        // The stroke is a tenth of the shorter side, and the arc is inset by that width, so the
        // round caps stay inside the bounds.
        val stroke = size / 10f
        paint.strokeWidth = stroke
        arc.set(
            bounds.exactCenterX() - size / 2 + stroke,
            bounds.exactCenterY() - size / 2 + stroke,
            bounds.exactCenterX() + size / 2 - stroke,
            bounds.exactCenterY() + size / 2 - stroke
        )
        // When stopped, elapsed is 0, so the spinner shows the first colour at angle 0 rather than
        // freezing where it was.
        val elapsed = if (running) SystemClock.uptimeMillis() - startTime else 0L
        // For example, 2500 ms after start the turn is 2, so three colours give colors[2], and the
        // arc begins at 500 * 360 / 1000 = 180 degrees.
        val turn = (elapsed / TURN_MILLIS).toInt()
        paint.color = colors[turn % colors.size]
        canvas.drawArc(arc, (elapsed % TURN_MILLIS) * 360f / TURN_MILLIS, 270f, false, paint)
        if (running) invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() {
        // A repeated start is ignored, so the timing does not reset mid-turn.
        if (running) return
        running = true
        startTime = SystemClock.uptimeMillis()
        invalidateSelf()
    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean = running

    class Builder {
        var colors: IntArray = intArrayOf()

        /**
         * The array is copied, so changing Builder.colors later does not affect a drawable already
         * built.
         */
        fun build(): SpinnerDrawable = SpinnerDrawable(colors.copyOf())
    }

    private companion object {
        const val TURN_MILLIS = 1000L
    }
}

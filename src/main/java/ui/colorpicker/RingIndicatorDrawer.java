/*
 * Draws a seek bar thumb as a filled disc inside a white ring with a thin black outline. The fill
 * takes the current color from a ColorSeekBar or the current alpha from an AlphaBar. The ring is
 * built on each draw by subtracting an inner circle from an outer one.
 */
package ui.colorpicker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import seekbar.AlphaBar;
import seekbar.SeekBarBase;

public final class RingIndicatorDrawer implements IndicatorDrawer {
    public final Paint strokePaint = new Paint();
    public final Paint whitePaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Path outerPath = new Path();
    public final Path innerPath = new Path();
    public final int size;
    /**
     * Ring thickness in pixels: the inner disc's radius is the outer radius minus this.
     */
    public int inset = 10;

    public RingIndicatorDrawer(int size) {
        this.size = size;
        this.strokePaint.setAntiAlias(true);
        this.whitePaint.setAntiAlias(true);
        this.fillPaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(Color.BLACK);
        this.whitePaint.setColor(Color.WHITE);
        this.strokePaint.setStrokeWidth(3);
    }

    @Override
    public final void draw(RectF rectF, SeekBarBase seekBar, Canvas canvas) {
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        this.outerPath.reset();
        this.innerPath.reset();
        Paint paint = this.fillPaint;
        if (seekBar instanceof ColorSeekBar) {
            paint.setColor(((ColorSeekBar) seekBar).getColor());
        } else if (seekBar instanceof AlphaBar) {
            // For an AlphaBar only the alpha changes, so the fill keeps whatever color it last
            // had.
            paint.setAlpha(((AlphaBar) seekBar).getAlphaValue());
        }
        // Both circles are sized from the rect's height; a 40 px tall rect gives radii 20 and 10.
        float outerRadius = rectF.height() / 2.0f;
        float innerRadius = outerRadius - this.inset;
        this.outerPath.addCircle(centerX, centerY, outerRadius, Path.Direction.CW);
        this.innerPath.addCircle(centerX, centerY, innerRadius, Path.Direction.CW);
        // Subtracting the inner path leaves only the annulus, so the white ring and its outline do
        // not cover the filled disc.
        this.outerPath.op(this.innerPath, Path.Op.DIFFERENCE);
        canvas.drawCircle(centerX, centerY, innerRadius, paint);
        canvas.drawPath(this.outerPath, this.whitePaint);
        canvas.drawPath(this.outerPath, this.strokePaint);
    }
}

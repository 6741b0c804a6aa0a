/*
 * A Drawable that fills the whole canvas clip with one Paint and forwards alpha and color filter
 * changes to that Paint.
 */
package app.ui2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class PaintDrawable extends Drawable {
    /**
     * Must be assigned before draw, setAlpha or setColorFilter is called, since each of them
     * dereferences it.
     */
    public Paint paint;

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawPaint(paint);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}

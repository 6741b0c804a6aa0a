// Stand-in for the rtugeek ColorSeekBar (JitPack only): a horizontal colour bar. A touch picks the
// colour under the finger and reports it to the listener.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import colorpicker.Dispatchable;

public class ColorSeekBar extends View {
    private static final int[] COLORS = {
            Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA,
            Color.WHITE};
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Dispatchable listener;
    private float position;
    private int color = Color.RED;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        position = 1f / (COLORS.length - 1);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(4f);
        thumbPaint.setColor(Color.DKGRAY);
    }

    /**
     * Takes the app's Dispatchable and not the library's own OnColorChangeListener interface.
     */
    public void setOnColorChangeListener(Dispatchable listener) {
        this.listener = listener;
    }

    public int getColor() {
        return color;
    }

    /** Moves the thumb to the given fraction (0..1) of the bar and reports the colour there. */
    public void setPosition(float fraction) {
        position = Math.max(0f, Math.min(1f, fraction));
        color = colorAt(position);
        invalidate();
        if (listener != null) {
            listener.onColorPicked(color);
        }
    }

    private static int colorAt(float fraction) {
        float scaled = fraction * (COLORS.length - 1);
        int index = Math.min((int) scaled, COLORS.length - 2);
        float t = scaled - index;
        int a = COLORS[index];
        int b = COLORS[index + 1];
        return Color.rgb(
                (int) (Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                (int) (Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                (int) (Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        barPaint.setShader(new LinearGradient(0, 0, Math.max(w, 1), 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float barTop = h / 3f;
        canvas.drawRoundRect(new RectF(0, barTop, getWidth(), h - barTop), h / 6f, h / 6f, barPaint);
        canvas.drawCircle(position * getWidth(), h / 2f, h / 2f - 2f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setPosition(getWidth() > 0 ? event.getX() / getWidth() : 0f);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

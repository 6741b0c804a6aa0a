// Stand-in for the TextAnim title view (a JitPack-only library): a view that writes its text P
// with the stroke paint a, one character every c milliseconds, then tells its listener S.
package com.kiprotich.japheth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TextAnim extends View {
    public interface Listener {
        void onFinished();
    }

    /** The paint the text is drawn with. */
    public Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Delay between two characters, in milliseconds. */
    public int c = 50;
    /** Characters added at each step. */
    public int R = 1;
    /** Smallest text size, in scaled pixels; the text grows to fill the width. */
    public float h = 20f;
    /** Space left and right of the text, in pixels. */
    public float x;
    public String P = "";
    public Listener S;
    private int shown;

    public TextAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts writing the text from its first character. */
    public void k() {
        shown = 0;
        post(this::step);
    }

    private void step() {
        shown = Math.min(P.length(), shown + Math.max(1, R));
        invalidate();
        if (shown < P.length()) {
            postDelayed(this::step, c);
        } else if (S != null) {
            S.onFinished();
        }
    }

    private void fitText(int width) {
        a.setTextSize(100f);
        float fit = 100f * (width - 2 * x) / Math.max(1f, a.measureText(P));
        a.setTextSize(Math.max(h * getResources().getDisplayMetrics().scaledDensity, fit));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        fitText(getWidth());
        a.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(P, 0, shown, getWidth() / 2f, getHeight() / 2f + a.getTextSize() / 3f, a);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        fitText(MeasureSpec.getSize(widthMeasureSpec));
        int height = (int) (a.getFontSpacing() + a.getStrokeWidth());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }
}

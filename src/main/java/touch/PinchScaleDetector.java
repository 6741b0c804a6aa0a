/*
 * Tracks the distance between the first two pointers and reports, on each move, its ratio to the
 * distance at the previous event. A lift, a cancel or fewer than two fingers clears the stored
 * distance and ends the pinch. isInProgress turns true at the first reported move and stays true
 * until that reset.
 */
package touch;

import android.view.MotionEvent;

/**
 * Two-finger pinch detector that needs no Context: reports the ratio of the finger distance to
 * the distance at the previous event.
 */
public final class PinchScaleDetector {

    public interface OnScaleListener {
        void onScale(PinchScaleDetector detector, float scaleFactor);
    }

    private final OnScaleListener listener;
    private float lastSpan = -1f;
    private boolean inProgress;

    public PinchScaleDetector(OnScaleListener listener) {
        this.listener = listener;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (event.getPointerCount() < 2 || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_POINTER_UP) {
            lastSpan = -1f;
            inProgress = false;
            return false;
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        float span = (float) Math.sqrt(dx * dx + dy * dy);
        // The first two-finger event only records the span, so no ratio exists yet; for example
        // spans of 100 then 150 px report 1.5.
        if (lastSpan > 0f && span > 0f && action == MotionEvent.ACTION_MOVE) {
            inProgress = true;
            listener.onScale(this, span / lastSpan);
        }
        lastSpan = span;
        return true;
    }
}

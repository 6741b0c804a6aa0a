/*
 * Each event goes first to the optional pinch detector, whose ScaleListener scales the view. Then
 * a one-finger move shifts the view by the screen distance the finger moved since the last event.
 * No pan happens while a pinch is in progress, and the listener always consumes the touch. target
 * keeps the last touched view, so ScaleListener knows which view to scale.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

/** Pans the touched view with one finger and zooms it with two, between minScale and maxScale. */
public final class ZoomTouchListener implements View.OnTouchListener {

    public int activePointerId = -1;
    public PinchScaleDetector scaleDetector;
    public float maxScale = 8f;
    public float minScale = 0.5f;

    private View target;
    private float lastX;
    private float lastY;

    /** Scales the view the listener is attached to. */
    public final class ScaleListener implements PinchScaleDetector.OnScaleListener {
        @Override
        public void onScale(PinchScaleDetector detector, float scaleFactor) {
            if (target == null) {
                return;
            }
            // Scale builds on the current X scale and is clamped to minScale..maxScale; for
            // example 4 × 3 = 12 becomes 8.
            float scale = Math.max(minScale, Math.min(maxScale, target.getScaleX() * scaleFactor));
            target.setScaleX(scale);
            target.setScaleY(scale);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        target = view;
        if (scaleDetector != null) {
            scaleDetector.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                // Raw screen coordinates are used because the view moves under the finger, and its
                // local coordinates would shift with each translation.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && (scaleDetector == null || !scaleDetector.isInProgress())) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                }
                // Updated even during a pinch, so the first one-finger move afterwards does not
                // jump.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
            default:
                break;
        }
        return true;
    }
}

package gesture;

import android.view.MotionEvent;

import ui.imageutil.EraseView;

/** Hands the erase view's touches to its gesture callback. */
public final class TouchGestureDetector {
    private final EraseView.GestureCallback callback;

    public TouchGestureDetector(EraseView.GestureCallback callback) {
        this.callback = callback;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return callback.onTouch(event);
    }
}

/*
 * Touch listener that never consumes events, so every touch goes on to other handlers.
 */
package app.pattern;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}

package app.pattern;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity;

/**
 * Always returns false, leaving every touch unconsumed for the view's own handling.
 */
public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Bitmap bitmap = PatternActivity.patternBitmap;
        return false;
    }
}

package k1;

import android.app.Activity;
import android.graphics.Bitmap;

import runnables.IndexedRunnable;

/** The same UI-thread image setter as {@link IndexedRunnable}, under the name the drip callers use. */
public final class b_2 extends IndexedRunnable {

    public b_2(Activity activity, int kind, Bitmap bitmap) {
        super(activity, kind, bitmap);
    }
}

/*
 * Canvas subtype that lets BlurViewController.draw detect and skip its own offscreen pass.
 */
package ui.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BlurCanvas extends Canvas {
    public BlurCanvas(Bitmap bitmap) {
        super(bitmap);
    }
}

/*
 * Blur backend contract: blur processes a bitmap, render draws it, and getConfig names its pixel
 * format.
 */
package ui.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float radius);

    void destroy();

    Bitmap.Config getConfig();

    void prepare();

    void release();

    void render(Canvas canvas, Bitmap bitmap);
}

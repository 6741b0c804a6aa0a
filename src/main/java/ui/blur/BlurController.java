/*
 * Operations a blurred view delegates: draw, resize, teardown and toggling updates.
 */
package ui.blur;

import android.graphics.Canvas;

public interface BlurController {
    boolean draw(Canvas canvas);

    void onSizeChanged();

    void destroy();

    BlurController setBlurEnabled(boolean enabled);
}

// Stand-in for the rtugeek ColorSeekBar library's thumb drawer interface. Compile-only: no job
// reaches it (only ui/colorpicker/RingIndicatorDrawer implements it).
package ui.colorpicker;

import android.graphics.Canvas;
import android.graphics.RectF;

import seekbar.SeekBarBase;

public interface IndicatorDrawer {
    void draw(RectF rectF, SeekBarBase seekBar, Canvas canvas);
}

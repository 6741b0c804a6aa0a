// Stand-in for the rtugeek ColorSeekBar library's alpha seek bar. Compile-only: no job reaches it
// (only ui/colorpicker/RingIndicatorDrawer names it).
package seekbar;

public interface AlphaBar extends SeekBarBase {
    int getAlphaValue();
}

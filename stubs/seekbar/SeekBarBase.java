// Stand-in for the rtugeek ColorSeekBar library's base seek bar type. Compile-only: no job
// reaches it (only ui/colorpicker/RingIndicatorDrawer names it).
package seekbar;

public interface SeekBarBase {
}

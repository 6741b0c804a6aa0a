// Stand-in for the rtugeek ColorSeekBar library's colour-change listener, under the name the code
// uses: called with the picked colour.
package colorpicker;

public interface Dispatchable {
    void onColorPicked(int color);
}

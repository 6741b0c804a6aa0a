// Compile-only stand-in for the colour-picker colour that app/color/ColorMapper copies. No job
// reaches it.
package app.palette;

public class PaletteColor extends BaseColor {
    public void copyFrom(PaletteColor other) {
    }
}

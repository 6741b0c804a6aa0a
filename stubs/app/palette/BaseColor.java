// Compile-only stand-in for the colour-picker colour base type that app/color/ColorMapper maps.
// No job reaches it.
package app.palette;

public class BaseColor {
}

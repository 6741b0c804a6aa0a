/*
 * Returns a new PaletteColor copied from the input, which must be a PaletteColor or the cast
 * throws.
 */
package app.color

import app.palette.BaseColor
import app.palette.PaletteColor

class ColorMapper : android.support.v4.media.a_2() {
    override fun i(color: BaseColor): PaletteColor {
        color as PaletteColor
        val copy = PaletteColor()
        copy.copyFrom(color)
        return copy
    }
}

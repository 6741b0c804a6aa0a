// Stand-in for the andcolorpicker library (JitPack only): the HSL colour model its seek bars share.
package codes.side.andcolorpicker.model

enum class ColorKey { HSL }

/** Hue 0..360, saturation and lightness 0..100, alpha 0..255. */
open class IntegerHSLColor {
    var floatH = 0f
    var floatS = 100f
    var floatL = 50f
    var alpha = 255
    val colorKey: ColorKey = ColorKey.HSL

    override fun toString() = "IntegerHSLColor(h=$floatH, s=$floatS, l=$floatL, a=$alpha)"
}

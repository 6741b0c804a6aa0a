// Stand-in for the andcolorpicker library (JitPack only): turns its colour model into a colour int.
package codes.side.andcolorpicker.converter

import androidx.core.graphics.ColorUtils
import codes.side.andcolorpicker.model.ColorKey
import codes.side.andcolorpicker.model.IntegerHSLColor

interface ColorConverter {
    fun convertToColorInt(color: IntegerHSLColor): Int
}

object ColorConverterHub {
    private val hsl = object : ColorConverter {
        override fun convertToColorInt(color: IntegerHSLColor): Int {
            val rgb = ColorUtils.HSLToColor(floatArrayOf(color.floatH, color.floatS / 100f, color.floatL / 100f))
            return ColorUtils.setAlphaComponent(rgb, color.alpha)
        }
    }

    @JvmStatic
    fun getConverterByKey(key: ColorKey): ColorConverter = hsl
}

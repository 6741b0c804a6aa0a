package graphics

import androidx.core.graphics.ColorUtils

object ColorBlend {
    /** Mixes [color1] toward [color2] by [ratio] (0 = color1, 1 = color2). */
    @JvmStatic
    fun blend(color1: Int, color2: Int, ratio: Float): Int = ColorUtils.blendARGB(color1, color2, ratio)
}

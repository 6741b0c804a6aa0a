// Stand-in for the andcolorpicker library (JitPack only): HSL seek bar (hue, saturation or
// lightness). Without a mode set it edits the lightness.
package codes.side.andcolorpicker.hsl

import android.content.Context
import android.util.AttributeSet
import codes.side.andcolorpicker.model.IntegerHSLColor
import codes.side.andcolorpicker.view.picker.ColorSeekBar

open class HSLColorPickerSeekBar(context: Context, attrs: AttributeSet?) :
    ColorSeekBar<IntegerHSLColor>(context, attrs) {

    enum class Mode(val max: Int) { MODE_HUE(360), MODE_SATURATION(100), MODE_LIGHTNESS(100) }
    enum class ColoringMode { PURE_COLOR, OUTPUT_COLOR }

    companion object {
        /** Default hue, saturation and lightness. */
        @JvmField
        val V = floatArrayOf(0f, 100f, 50f)
    }

    override var pickedColor = IntegerHSLColor()

    var mode: Mode = Mode.MODE_LIGHTNESS
        set(value) {
            field = value
            // The new range and the colour's value for the new component are not a user's change.
            muted = true
            max = value.max
            progress = readComponent(pickedColor)
            muted = false
        }

    var coloringMode: ColoringMode = ColoringMode.PURE_COLOR

    init {
        max = mode.max
        progress = readComponent(pickedColor)
    }

    constructor(context: Context) : this(context, null)

    override fun writeComponent(color: IntegerHSLColor, progress: Int) {
        when (mode) {
            Mode.MODE_HUE -> color.floatH = progress.toFloat()
            Mode.MODE_SATURATION -> color.floatS = progress.toFloat()
            Mode.MODE_LIGHTNESS -> color.floatL = progress.toFloat()
        }
    }

    override fun readComponent(color: IntegerHSLColor): Int = when (mode) {
        Mode.MODE_HUE -> color.floatH.toInt()
        Mode.MODE_SATURATION -> color.floatS.toInt()
        Mode.MODE_LIGHTNESS -> color.floatL.toInt()
    }
}

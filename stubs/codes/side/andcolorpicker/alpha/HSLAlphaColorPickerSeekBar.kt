// Stand-in for the andcolorpicker library (JitPack only): alpha seek bar (0..255) of an HSL colour.
package codes.side.andcolorpicker.alpha

import android.content.Context
import android.util.AttributeSet
import codes.side.andcolorpicker.model.IntegerHSLColor
import codes.side.andcolorpicker.view.picker.ColorSeekBar

open class HSLAlphaColorPickerSeekBar(context: Context, attrs: AttributeSet?) :
    ColorSeekBar<IntegerHSLColor>(context, attrs) {

    override var pickedColor = IntegerHSLColor()

    init {
        max = 255
        progress = 255
    }

    constructor(context: Context) : this(context, null)

    override fun writeComponent(color: IntegerHSLColor, progress: Int) {
        color.alpha = progress
    }

    override fun readComponent(color: IntegerHSLColor): Int = color.alpha
}

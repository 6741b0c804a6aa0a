// Stand-in for the andcolorpicker library (JitPack only): ties seek bars to one shared colour and
// reports every change to the group's listeners.
package codes.side.andcolorpicker.group

import codes.side.andcolorpicker.model.IntegerHSLColor
import codes.side.andcolorpicker.view.picker.ColorSeekBar

class PickerGroup<C : IntegerHSLColor> {
    private val pickers = ArrayList<ColorSeekBar<C>>()
    private val listeners = ArrayList<ColorSeekBar.OnColorPickListener<ColorSeekBar<C>, C>>()
    internal var syncing = false

    fun registerPicker(picker: ColorSeekBar<C>) {
        if (pickers.isNotEmpty()) {
            picker.pickedColor = pickers[0].pickedColor
        }
        pickers.add(picker)
        picker.group = this
        sync(picker)
    }

    fun addListener(listener: ColorSeekBar.OnColorPickListener<ColorSeekBar<C>, C>) {
        listeners.add(listener)
    }

    internal fun onPickerChanged(source: ColorSeekBar<C>, value: Int) {
        sync(source)
        for (l in listeners) l.onColorChanged(source, source.pickedColor, value)
    }

    private fun sync(source: ColorSeekBar<C>) {
        syncing = true
        try {
            for (p in pickers) {
                if (p !== source) p.progress = p.readComponent(source.pickedColor)
            }
        } finally {
            syncing = false
        }
    }
}

fun <C : IntegerHSLColor> PickerGroup<C>.registerPickers(vararg pickers: ColorSeekBar<C>) {
    for (p in pickers) registerPicker(p)
}

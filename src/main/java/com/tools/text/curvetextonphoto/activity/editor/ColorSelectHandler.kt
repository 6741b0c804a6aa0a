package com.tools.text.curvetextonphoto.activity.editor

import codes.side.andcolorpicker.converter.ColorConverterHub
import codes.side.andcolorpicker.model.IntegerHSLColor
import codes.side.andcolorpicker.view.picker.ColorSeekBar
import runtime.FirstClickFlag

/**
 * Listener of the drip editor's HSL sheet. The first change comes from the sheet setting its
 * start hue and is skipped; every later colour goes to the colour layer, the export frame and the
 * style image, as a preset colour does.
 */
class ColorSelectHandler(private val firstClick: FirstClickFlag, private val activity: DripEditorActivity) :
    ColorSeekBar.DefaultOnColorPickListener<ColorSeekBar<IntegerHSLColor>, IntegerHSLColor>() {

    override fun onColorChanged(picker: ColorSeekBar<IntegerHSLColor>, color: IntegerHSLColor, value: Int) {
        val colorInt = ColorConverterHub.getConverterByKey(color.colorKey).convertToColorInt(color)
        if (firstClick.value) {
            activity.binding.dripViewColor.setBackgroundColor(colorInt)
            activity.binding.frameLayoutBackground.setBackgroundColor(colorInt)
            activity.binding.dripViewStyle.setColorFilter(colorInt)
        }
        firstClick.value = true
    }
}

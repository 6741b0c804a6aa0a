package com.tools.text.curvetextonphoto.activity

import codes.side.andcolorpicker.converter.ColorConverterHub
import codes.side.andcolorpicker.model.IntegerHSLColor
import codes.side.andcolorpicker.view.picker.ColorSeekBar
import runtime.FirstClickFlag

/**
 * Listener of the spiral screen's HSL sheet. The first change comes from the sheet setting its
 * start hue and is skipped; later colours replace the background image with a plain colour.
 */
class ColorChangeListener(private val firstClick: FirstClickFlag, private val activity: SpiralActivity) :
    ColorSeekBar.DefaultOnColorPickListener<ColorSeekBar<IntegerHSLColor>, IntegerHSLColor>() {

    override fun onColorChanged(picker: ColorSeekBar<IntegerHSLColor>, color: IntegerHSLColor, value: Int) {
        val colorInt = ColorConverterHub.getConverterByKey(color.colorKey).convertToColorInt(color)
        if (firstClick.value) {
            activity.backgroundImageView.setImageResource(android.R.color.transparent)
            activity.backgroundImageView.setBackgroundColor(colorInt)
        }
        firstClick.value = true
    }
}

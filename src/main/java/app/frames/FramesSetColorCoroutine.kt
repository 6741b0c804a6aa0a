/*
 * Sets up the editor's HSL color controls: the hue bar shows pure hues, and the hue, lightness and
 * alpha bars are joined in one PickerGroup so they edit a single shared color. Each change to that
 * color is converted to a color int and applied as a color filter on shadowIcon, while a click on
 * strokeIcon clears that filter again.
 */
package app.frames

import codes.side.andcolorpicker.converter.ColorConverterHub
import codes.side.andcolorpicker.group.PickerGroup
import codes.side.andcolorpicker.group.registerPickers
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar
import codes.side.andcolorpicker.model.IntegerHSLColor
import codes.side.andcolorpicker.view.picker.ColorSeekBar
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity

/**
 * Runs the one-shot color-picker setup of FramesEditorActivity.
 */
class FramesSetColorCoroutine(private val activity: FramesEditorActivity) {
    fun run() {
        activity.binding.hueSeekBar.mode = HSLColorPickerSeekBar.Mode.MODE_HUE
        activity.binding.hueSeekBar.coloringMode = HSLColorPickerSeekBar.ColoringMode.PURE_COLOR
        PickerGroup<IntegerHSLColor>()
            .apply {
                registerPickers(
                    activity.binding.hueSeekBar,
                    activity.binding.lightnessColorPickerSeekBar,
                    activity.binding.alphaColorPickerSeekBar
                )
            }
            .addListener(ColorChangeListener(activity))

        activity.binding.strokeIcon.setOnClickListener {
            activity.binding.shadowIcon.clearColorFilter()
        }
    }

    class ColorChangeListener(private val activity: FramesEditorActivity) :
        ColorSeekBar.DefaultOnColorPickListener<ColorSeekBar<IntegerHSLColor>, IntegerHSLColor>() {
        override fun onColorChanged(
            picker: ColorSeekBar<IntegerHSLColor>,
            color: IntegerHSLColor,
            value: Int
        ) {
            // The converter is looked up by the color's own key rather than fixed, so it matches
            // the color model the picker reports.
            val colorInt = ColorConverterHub.getConverterByKey(color.colorKey).convertToColorInt(color)
            activity.binding.shadowIcon.setColorFilter(colorInt)
        }


    }
}

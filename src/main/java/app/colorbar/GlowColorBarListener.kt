package app.colorbar

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import app.databinding.CustomColorBottomSheetBinding
import app.ui.colorToHex
import colorpicker.Dispatchable
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

/**
 * Colour bar of the glow colour sheet: shows the picked colour and its hex code, sets it as the
 * glow colour and refreshes the seven shade swatches (four tints, three shades), each tagged with
 * its colour.
 */
class GlowColorBarListener(
    private val binding: CustomColorBottomSheetBinding,
    private val fragment: TextEditorFragment
) : Dispatchable {
    override fun onColorPicked(color: Int) {
        binding.colorCodeImage.setColorFilter(color)
        binding.colorCodeText.setText("#" + colorToHex(color).subSequence(2, 8))
        fragment.drawView?.setGlowColor(color)
        val swatches = listOf(
            binding.similar1 to ColorUtils.blendARGB(color, Color.WHITE, 0.7f),
            binding.similar2 to ColorUtils.blendARGB(color, Color.WHITE, 0.5f),
            binding.similar3 to ColorUtils.blendARGB(color, Color.WHITE, 0.3f),
            binding.similar4 to ColorUtils.blendARGB(color, Color.WHITE, 0.1f),
            binding.similar5 to ColorUtils.blendARGB(color, Color.BLACK, 0.2f),
            binding.similar6 to ColorUtils.blendARGB(color, Color.BLACK, 0.4f),
            binding.similar7 to ColorUtils.blendARGB(color, Color.BLACK, 0.6f)
        )
        for ((view, shade) in swatches) {
            view.tag = shade
            view.setColorFilter(shade)
        }
    }
}

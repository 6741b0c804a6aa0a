package ui.art

import app.databinding.CustomColorDropBottomSheetBinding
import app.ui.colorToHex
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import kotlin.jvm.internal.Ref

/**
 * Palette sheet of the editor's colour tools: shows the colour under the picker and its hex code;
 * from the second call on (the first comes from the picker's own setup) mode 1 sets the glow
 * colour, any other mode the text colour.
 */
class PaletteColorListener(
    private val initialized: Ref.BooleanRef,
    private val fragment: TextEditorFragment,
    private val binding: CustomColorDropBottomSheetBinding,
    private val mode: Int
) : ColorEnvelopeListener {
    override fun onColorSelected(envelope: ColorEnvelope, fromUser: Boolean) {
        val color = envelope.color
        binding.colorCodeImage.setColorFilter(color)
        binding.colorCodeText.setText("#" + colorToHex(color).subSequence(2, 8))
        if (initialized.element) {
            if (mode == 1) {
                fragment.drawView?.setGlowColor(color)
            } else {
                fragment.drawView?.setTextColor(color)
            }
        }
        initialized.element = true
    }
}

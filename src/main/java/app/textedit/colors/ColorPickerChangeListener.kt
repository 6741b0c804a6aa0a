package app.textedit.colors

import app.databinding.CustomColorDropBottomSheetBinding
import app.ui.colorToHex
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import kotlin.jvm.internal.Ref

/**
 * Palette sheet of the text colour tool: shows the colour under the picker and its hex code; from
 * the second call on (the first comes from the picker's own setup) it clears the pattern and sets
 * the text colour.
 */
class ColorPickerChangeListener(
    private val initialized: Ref.BooleanRef,
    private val fragment: TextEditorFragment,
    private val binding: CustomColorDropBottomSheetBinding
) : ColorEnvelopeListener {
    override fun onColorSelected(envelope: ColorEnvelope, fromUser: Boolean) {
        val color = envelope.color
        binding.colorCodeImage.setColorFilter(color)
        binding.colorCodeText.setText("#" + colorToHex(color).subSequence(2, 8))
        if (initialized.element) {
            fragment.patternAdapter.selectedFilter = ""
            fragment.patternAdapter.notifyDataSetChanged()
            fragment.drawView?.setTextColor(color)
        }
        initialized.element = true
    }
}

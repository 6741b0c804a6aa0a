package app.textedit.colors

import android.graphics.Bitmap
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.colorbar.NativeAdLoadedListener
import app.databinding.CustomColorBottomSheetBinding
import app.databinding.CustomColorDropBottomSheetBinding
import app.listeners.ClickListenerAdapter2
import app.ui.setClickAction
import callbacks2.ItemCallback
import codes.side.andcolorpicker.converter.ColorConverterHub
import codes.side.andcolorpicker.group.PickerGroup
import codes.side.andcolorpicker.group.registerPickers
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar
import codes.side.andcolorpicker.model.IntegerHSLColor
import codes.side.andcolorpicker.view.picker.ColorSeekBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import kotlin.jvm.internal.Ref
import ui.art.PaletteColorListener

/**
 * Handles taps in the glow color tool row. Position 0 opens the non-cancelable drop-color sheet
 * and 1 opens the custom color sheet. Any other position applies glowAdapter's color at that index
 * directly.
 */
class BottomToolListener(
    private val fragment: TextEditorFragment, private val recyclerView: RecyclerView
) : ItemCallback {
    override fun onToolSelected(position: Int) {
        when (position) {
            0 -> {
                // This is a box rather than a local, so PaletteColorListener shares the same flag
                // instance.
                val initialized = Ref.BooleanRef()
                val dialog = BottomSheetDialog(fragment.requireContext(), R.style.CustomDialogTheme)
                dialog.window?.setWindowAnimations(R.style.DialogAnimation)
                val binding = CustomColorDropBottomSheetBinding.inflate(fragment.layoutInflater)
                // Stays empty until the queued GL event fills it, so the palette can only be
                // applied after that event runs.
                val bitmapRef = Ref.ObjectRef<Bitmap>()
                val surfaceView = fragment.mainImageView
                if (surfaceView != null) {
                    // Reads the rendered image on the GL thread to use it as the picker palette
                    surfaceView.queueEvent(
                        org.wysaid.view.a_2(surfaceView, PaletteBitmapCallback(bitmapRef, binding, recyclerView))
                    )
                }
                binding.ibClose.setClickAction { dialog.dismiss() }
                val colorListener = PaletteColorListener(initialized, fragment, binding, 1)
                binding.colorPickerView.setColorListener(colorListener)
                fragment.colorPickerView = binding.colorPickerView
                binding.titleView.setOnClickListener(ClickListenerAdapter2(8, fragment))
                // Back press and outside taps do not close this sheet; only ibClose dismisses it.
                dialog.setCancelable(false)
                dialog.setContentView(binding.rootView)
                dialog.show()
            }

            1 -> {
                val initialized = Ref.BooleanRef()
                val dialog = BottomSheetDialog(fragment.requireContext(), R.style.CustomDialogTheme)
                dialog.window?.setWindowAnimations(R.style.DialogAnimation)
                val binding = CustomColorBottomSheetBinding.inflate(fragment.layoutInflater)
                fragment.applyColorPalette(binding)
                val hueSeekBar = binding.hueSeekBar
                hueSeekBar.mode = HSLColorPickerSeekBar.Mode.MODE_HUE
                hueSeekBar.coloringMode = HSLColorPickerSeekBar.ColoringMode.PURE_COLOR
                val pickerGroup = PickerGroup<IntegerHSLColor>()
                pickerGroup.registerPickers(
                    hueSeekBar, binding.lightnessColorPickerSeekBar, binding.alphaColorPickerSeekBar
                )
                pickerGroup.addListener(object : ColorSeekBar.DefaultOnColorPickListener<ColorSeekBar<IntegerHSLColor>, IntegerHSLColor>() {
                    override fun onColorChanged(
                        picker: ColorSeekBar<IntegerHSLColor>,
                        color: IntegerHSLColor,
                        value: Int
                    ) {
                        Log.d("TAG", "$color picked")
                        val colorInt = ColorConverterHub
                            .getConverterByKey(color.colorKey)
                            .convertToColorInt(color)
                        // The glow color is only applied from the second change on
                        if (initialized.element) {
                            val drawView = fragment.drawView
                            if (drawView != null) {
                                drawView.setGlowColor(colorInt)
                            }
                        }
                        // This is set after the check, so the first callback only arms the flag
                        // and leaves the current glow color untouched.
                        initialized.element = true
                    }
                })
                // This runs after the listener is attached. If it triggers a callback, that is the
                // first change the flag skips.
                hueSeekBar.setProgress(50)
                binding.colorSeekBar.setOnColorChangeListener(NativeAdLoadedListener(binding, fragment))
                binding.ibClose.setClickAction { dialog.dismiss() }
                binding.similar3.setClickAction {
                    fragment.updateColorSelection(binding, binding.similar3)
                }
                binding.similar4.setClickAction {
                    fragment.updateColorSelection(binding, binding.similar4)
                }
                binding.similar5.setClickAction {
                    fragment.updateColorSelection(binding, binding.similar5)
                }
                binding.similar6.setClickAction {
                    fragment.updateColorSelection(binding, binding.similar6)
                }
                binding.similar7.setClickAction {
                    fragment.updateColorSelection(binding, binding.similar7)
                }
                binding.similar1.setClickAction {
                    fragment.updateColorSelection(binding, binding.similar1)
                }
                binding.similar2.setClickAction {
                    fragment.updateColorSelection(binding, binding.similar2)
                }
                // Unlike the drop-color sheet, this one can be dismissed by back press or an
                // outside tap.
                dialog.setCancelable(true)
                dialog.setContentView(binding.rootView)
                dialog.show()
            }

            else -> {
                val drawView = fragment.drawView
                // position must be a valid index into glowAdapter.items; there is no range check
                // on this path.
                drawView?.setGlowColor(fragment.glowAdapter.items[position])
            }
        }
    }
}

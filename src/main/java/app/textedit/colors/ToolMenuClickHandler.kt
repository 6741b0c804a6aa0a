package app.textedit.colors

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.CapturingCallback
import app.databinding.CustomColorBottomSheetBinding
import app.databinding.CustomColorDropBottomSheetBinding
import app.gallery.ImagePickerConfig
import app.gallery.ImagePickerStyle
import app.handlers.ActivityActionClickListener
import app.palette.PaletteBitmapCallback
import app.ui.setClickAction
import callbacks2.ItemCallback
import codes.side.andcolorpicker.converter.ColorConverterHub
import codes.side.andcolorpicker.group.PickerGroup
import codes.side.andcolorpicker.group.registerPickers
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar
import codes.side.andcolorpicker.model.IntegerHSLColor
import codes.side.andcolorpicker.view.picker.ColorSeekBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import kotlin.jvm.internal.Ref

class ToolMenuClickHandler(
    private val fragment: TextEditorFragment,
    private val recyclerView: RecyclerView
) : ItemCallback {

    override fun onOptionSelected(position: Int) {
        when (position) {
            // Option 0: pick a color from the edited image
            0 -> {
                // Starts false and is shared with the listener, which reads and updates it across
                // callbacks on this sheet.
                val firstClickFlag = Ref.BooleanRef()

                val itemDialog = BottomSheetDialog(fragment.requireContext(), R.style.CustomDialogTheme).apply {
                    window?.setWindowAnimations(R.style.DialogAnimation)
                }
                val dropSheetViewBinding = CustomColorDropBottomSheetBinding.inflate(fragment.layoutInflater)
                // Holds nothing until PaletteBitmapCallback fills it. Anything reading element
                // before then sees null.
                val backgroundBitmap = Ref.ObjectRef<Bitmap>()
                // Without a main image view no bitmap is captured, so the sheet opens without an
                // image palette.
                fragment.mainImageView?.let {
                    it.queueEvent(org.wysaid.view.a_2(it,
                        PaletteBitmapCallback(backgroundBitmap, dropSheetViewBinding, recyclerView)
                        ))
                }
                dropSheetViewBinding.ibClose.setClickAction { itemDialog.dismiss() }
                // Setup color picker functionality
                dropSheetViewBinding.colorPickerView.apply {
                    setColorListener(ColorPickerChangeListener(firstClickFlag, fragment, dropSheetViewBinding))
                    // The fragment keeps only the picker from the most recently opened sheet. Each
                    // open replaces it.
                    fragment.colorPicker = this
                }
                dropSheetViewBinding.titleView.setOnClickListener(ActivityActionClickListener(12, fragment))
                itemDialog.apply {
                    // Back and outside taps are ignored, so ibClose is the only way to close this
                    // sheet.
                    setCancelable(false)
                    setContentView(dropSheetViewBinding.rootView)
                    show()
                }
            }

            // Option 1: pick a color with the HSL seek bars
            1 -> {
                val firstClick = Ref.BooleanRef()
                val itemDialog = BottomSheetDialog(fragment.requireContext(), R.style.CustomDialogTheme).apply {
                    window?.setWindowAnimations(R.style.DialogAnimation)
                }
                val colorSheetBinding = CustomColorBottomSheetBinding.inflate(fragment.layoutInflater).apply {
                    with(rootView) {
                        // Initialize color seekbar and listeners
                        TextEditorFragment.applyColorPalette(fragment, this@apply)
                        val hsvColor = HSLColorPickerSeekBar.Mode.MODE_HUE
                        with(hueSeekBar) {
                            mode = hsvColor
                            coloringMode = HSLColorPickerSeekBar.ColoringMode.PURE_COLOR
                            PickerGroup<IntegerHSLColor>().apply {
                                // Grouping ties the hue, lightness and alpha bars to one shared
                                // color, so moving any of them reports through the group listener.
                                registerPickers(hueSeekBar, lightnessColorPickerSeekBar, alphaColorPickerSeekBar)
                                Log.d("TAG", "Current color is ${hueSeekBar.pickedColor}")
                                addListener(object : ColorSeekBar.DefaultOnColorPickListener<ColorSeekBar<IntegerHSLColor>, IntegerHSLColor>() {
                                    override fun onColorChanged(picker: ColorSeekBar<IntegerHSLColor>, color: IntegerHSLColor, value: Int) {
                                        val pickedColor = color
                                        Log.d("TAG", "$pickedColor picked")
                                        val drawableColor = ColorConverterHub.getConverterByKey(pickedColor.colorKey).convertToColorInt(pickedColor)

                                        // The first callback is skipped; later ones reset the pattern and set the text color
                                        if (firstClick.element) {
                                            // Clearing selectedFilter and refreshing drops the
                                            // pattern highlight so the solid color takes over.
                                            fragment.patternAdapter.selectedFilter = ""
                                            fragment.patternAdapter.notifyDataSetChanged()
                                            fragment.drawView?.setTextColor(drawableColor)
                                        }
                                        // Set after the check, so the first onColorPicked call
                                        // never changes the text color.
                                        firstClick.element = true
                                    }
                                })
                            }
                            // Set after the listener is added, so any callback it triggers counts
                            // toward the skipped first call.
                            progress = 50
                        }

                        colorSeekBar.setOnColorChangeListener(
                            CapturingCallback(this@apply, fragment))

                        // Close button to dismiss dialog
                        ibClose.setClickAction { itemDialog.dismiss() }

                        // Setup click listeners for similar color buttons
                        similar1.setClickAction { TextEditorFragment.updateColorSelection(fragment, this@apply, similar1) }
                        similar2.setClickAction { TextEditorFragment.updateColorSelection(fragment, this@apply, similar2) }
                        similar3.setClickAction { TextEditorFragment.updateColorSelection(fragment, this@apply, similar3) }
                        similar4.setClickAction { TextEditorFragment.updateColorSelection(fragment, this@apply, similar4) }
                        similar5.setClickAction { TextEditorFragment.updateColorSelection(fragment, this@apply, similar5) }
                        similar6.setClickAction { TextEditorFragment.updateColorSelection(fragment, this@apply, similar6) }
                        similar7.setClickAction { TextEditorFragment.updateColorSelection(fragment, this@apply, similar7) }
                    }
                }
                itemDialog.apply {
                    // Unlike the image sheet, this one can be dismissed with back or an outside
                    // tap.
                    setCancelable(true)
                    setContentView(colorSheetBinding.rootView)
                    show()
                }
            }

            // Any other position picks a color from the color palette
            else -> {
                // Position indexes colors directly, so colors must also hold entries at 0 and 1,
                // even though those positions never reach this branch.
                fragment.patternAdapter.selectedFilter = ""
                fragment.patternAdapter.notifyDataSetChanged()
                fragment.drawView?.setTextColor(fragment.colorAdapter.colors[position])
            }
        }
    }

    // Sets the captured bitmap as the color picker's palette
    class PaletteDrawableCoroutine(
        private val binding: CustomColorDropBottomSheetBinding,
        private val recyclerView: RecyclerView,
        private val bitmap: Ref.ObjectRef<Bitmap>
    ) {
        operator fun invoke() {
            // element is read when invoke runs, so the bitmap must already be captured by then.
            binding.colorPickerView.setPaletteDrawable(BitmapDrawable(recyclerView.resources, bitmap.element))
        }
    }

    // Opens the image picker through the fragment's result launcher
    class LaunchImagePickerAction(private val fragment: TextEditorFragment) : () -> Unit {
        override fun invoke() {
            // Throws if the fragment is no longer attached to an activity.
            val activity = fragment.requireActivity()

            // Configure the image picker
            val imagePickerConfig = ImagePickerConfig()
            val resources = activity.resources
            imagePickerConfig.apply {
                isMultipleMode = true
                isFolderMode = true
                // No practical cap on how many images can be selected.
                maxSize = Integer.MAX_VALUE
                doneTitle = resources.getString(R.string.imagepicker_action_done)
                folderTitle = resources.getString(R.string.imagepicker_title_folder)
                imageTitle = resources.getString(R.string.imagepicker_title_image)
                limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
                style = ImagePickerStyle.DEFAULT
                isShowCamera = false
                isShowNumberIndicator = false
                requestCode = 103
                launcher = fragment.galleryLauncher
            }

            Intent(activity, ImagePickerActivity::class.java).apply {
                putExtra("ImagePickerConfig", imagePickerConfig)
                // The result arrives through fragment.galleryLauncher, not through requestCode.
                imagePickerConfig.launcher.launch(this)
            }
        }
    }
}

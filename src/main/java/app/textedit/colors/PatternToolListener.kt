package app.textedit.colors

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import callbacks2.ItemCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import app.gallery.ImagePickerConfig
import app.gallery.ImagePickerStyle
import app.ui.requestStoragePermission

/**
 * Position 0 asks for storage permission and opens the image picker, and 1 removes the pattern.
 * From 2 on, the item is loaded as a bitmap and set as the text's gradient bitmap.
 */
class PatternToolListener(private val fragment: TextEditorFragment) : ItemCallback {
    override fun onToolSelected(position: Int) {
        when (position) {
            0 -> {
                fragment.requireActivity().requestStoragePermission {
                    val activity = fragment.requireActivity()
                    val config = ImagePickerConfig()
                    val resources = activity.resources
                    config.multipleMode = true
                    config.folderMode = true
                    config.maxSize = Int.MAX_VALUE
                    config.doneTitle = resources.getString(R.string.imagepicker_action_done)
                    config.folderTitle = resources.getString(R.string.imagepicker_title_folder)
                    config.imageTitle = resources.getString(R.string.imagepicker_title_image)
                    config.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
                    config.style = ImagePickerStyle.DEFAULT
                    config.showCamera = false
                    config.alwaysShowDoneButton = false
                    config.requestCode = 103
                    // Same picker setup as the other tools, except results go to saveLauncher.
                    config.launcher = fragment.saveLauncher
                    val intent = Intent(activity, ImagePickerActivity::class.java)
                    intent.putExtra("ImagePickerConfig", config)
                    config.launcher.a(intent)
                }
            }

            1 -> {
                // Removes the pattern from the text
                fragment.drawView?.setGradientBitmap(null)
            }

            else -> {
                // Indices 0 and 1 are the two action entries, so pattern items start at index 2.
                val isPatternItem = 2 <= position
                if (isPatternItem) {
                    val adapter = fragment.patternAdapter
                    // Positions past the end of patternAdapter.items are ignored.
                    val inRange = position < adapter.items.size
                    if (inRange) {
                        val request = Glide
                            .with(fragment.requireContext()).asBitmap()
                        val builder = request
                            .load(fragment.patternAdapter.items[position] as String)
                        builder.F(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // Each finished load replaces the current pattern, so with
                                // overlapping taps the load delivered last wins. Nothing is set if
                                // drawView is null.
                                fragment.drawView?.setGradientBitmap(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        }, builder)
                    }
                }
            }
        }
    }
}

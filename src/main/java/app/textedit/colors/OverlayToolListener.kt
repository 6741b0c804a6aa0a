/*
 * Reacts to taps in the overlay tool list by opening the image picker, clearing the overlay or
 * showing a chosen overlay image. The picker is set up inside requestStoragePermission, and its
 * result goes to the fragment's exportLauncher. Preset overlays are loaded with Glide from
 * overlayAdapter.items into overlayView, and each new load takes over the view's previous image.
 */
package app.textedit.colors

import callbacks2.ItemCallback
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import com.image.picker.activity.ImagePickerActivity
import android.content.Intent
import app.gallery.ImagePickerConfig
import app.gallery.ImagePickerStyle
import app.ui.requestStoragePermission

/**
 * Position 0 asks for storage permission and then opens the image picker, and 1 removes the
 * overlay. Any other position loads that overlay item into overlayView, if it is in range.
 */
class OverlayToolListener(private val fragment: TextEditorFragment) : ItemCallback {
    override fun onToolSelected(position: Int) {
        when (position) {
            // The picker setup runs inside the block given to requestStoragePermission rather than
            // right away. Results go to exportLauncher, not to the galleryLauncher that
            // LaunchImagePicker uses.
            0 -> fragment.requireActivity().requestStoragePermission {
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
                config.launcher = fragment.exportLauncher
                val intent = Intent(activity, ImagePickerActivity::class.java)
                intent.putExtra("ImagePickerConfig", config)
                config.launcher.launch(intent)
            }

            // Position 1 is the "none" slot: it removes the overlay.
            1 -> fragment.overlayView.setImageDrawable(null)

            else -> {
                // Negative positions also fall into the else branch, and this check drops them,
                // since 0 and 1 never reach here.
                val isOverlayItem = position >= 1
                if (isOverlayItem) {
                    val adapter = fragment.overlayAdapter
                    // This bounds the index: with 12 items, position 11 loads while position 12 is
                    // ignored.
                    val inRange = position < adapter.items.size
                    if (inRange) {
                        val overlayView = fragment.overlayView
                        if (overlayView != null) {
                            Glide.with(fragment.requireContext())
                                .load(fragment.overlayAdapter.items[position]).into(overlayView)
                        }
                    }
                }
            }
        }
    }
}

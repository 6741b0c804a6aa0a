/*
 * Builds an ImagePickerConfig for MainHomeFragment with multiple selection, folder mode, localized
 * titles and no camera. It then starts ImagePickerActivity with the config attached as an intent
 * extra. The launch goes through the fragment's pickImageLauncher, which is also stored in the
 * config.
 */
package app.creation.ui

import android.content.Context
import android.content.Intent
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.R
import app.gallery.ImagePickerConfig
import app.gallery.ImagePickerStyle

internal class OpenImagePickerAction(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        val context: Context = fragment.requireActivity()

        val config = ImagePickerConfig()
        val resources = context.resources
        config.multipleMode = true
        config.folderMode = true
        // Int.MAX_VALUE leaves the selection count with no cap below the largest Int.
        config.maxSize = Int.MAX_VALUE
        config.doneTitle = resources.getString(R.string.imagepicker_action_done)
        config.folderTitle = resources.getString(R.string.imagepicker_title_folder)
        config.imageTitle = resources.getString(R.string.imagepicker_title_image)
        config.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
        config.style = ImagePickerStyle.DEFAULT

        config.showCamera = false
        config.alwaysShowDoneButton = false
        // Only stored in the config; the launch below does not use it.
        config.requestCode = 103
        config.launcher = fragment.pickImageLauncher
        val intent = Intent(context, ImagePickerActivity::class.java)
        intent.putExtra("ImagePickerConfig", config)
        // Launches through the launcher assigned above, which is fragment.pickImageLauncher.
        config.launcher.launch(intent)
    }
}

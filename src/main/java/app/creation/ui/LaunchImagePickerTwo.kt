/*
 * Opens ImagePickerActivity for multi-selection across folders, with camera and GIFs turned off
 * and labels taken from string resources. The config travels in the intent under the key
 * "ImagePickerConfig" and is launched through the fragment's pickImageLauncher, so the picked
 * images arrive at that launcher's callback.
 */
package app.creation.ui

import android.content.Intent
import app.gallery.ImagePickerConfig
import app.gallery.ImagePickerStyle
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.R

class LaunchImagePickerTwo(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        val config =
            ImagePickerConfig()
        val resources = activity.resources
        config.multiSelect = true
        config.showFolders = true
        // Int.MAX_VALUE puts no practical cap on how many images can be picked.
        config.maxImages = Int.MAX_VALUE
        config.doneText = resources.getString(R.string.imagepicker_action_done)
        config.folderTitle = resources.getString(R.string.imagepicker_title_folder)
        config.imageTitle = resources.getString(R.string.imagepicker_title_image)
        config.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
        config.style = ImagePickerStyle.DEFAULT
        config.showCamera = false
        config.showGif = false
        config.requestCode = 103
        // The fragment must have registered pickImageLauncher before this runs, because launch is
        // called on it directly.
        config.launcher = fragment.pickImageLauncher
        val intent = Intent(activity, ImagePickerActivity::class.java)
        intent.putExtra("ImagePickerConfig", config)
        config.launcher.launch(intent)
    }
}

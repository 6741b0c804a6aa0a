/*
 * Opens the gallery image picker for the text editor and is invoked as a no-argument function. It
 * builds an ImagePickerConfig with multi-select and folder mode on, the camera hidden and
 * localized titles. It then starts ImagePickerActivity through the fragment's galleryLauncher, so
 * the result comes back to that launcher's callback.
 */
package app.textedit.colors

import android.content.Intent
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import app.gallery.ImagePickerConfig
import app.gallery.ImagePickerStyle

class LaunchImagePicker(private val fragment: TextEditorFragment) : () -> Unit {
    override fun invoke() {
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
        config.launcher = fragment.galleryLauncher
        val intent = Intent(activity, ImagePickerActivity::class.java)
        // The config travels to ImagePickerActivity as an intent extra under this key, and the
        // launch uses the launcher stored in the config two lines up.
        intent.putExtra("ImagePickerConfig", config)
        config.launcher.launch(intent)
    }
}

package app.creation.ui

import android.content.Context
import android.content.Intent
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.R
import app.gallery.ImagePickerConfig
import app.gallery.ImagePickerStyle

/**
 * Launches ImagePickerActivity with the config in the "ImagePickerConfig" extra. The result comes
 * back to the fragment's pickImageLauncher.
 */
internal class OpenImagePickerAction(private val fragment: MainHomeFragment) : () -> Unit {
    override fun invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached, so invoke
        // only while it is attached.
        val context: Context = fragment.requireActivity()

        val config = ImagePickerConfig()
        val resources = context.resources
        config.g = true
        config.h = true
        config.i = Int.MAX_VALUE
        config.x = resources.getString(R.string.imagepicker_action_done)
        config.y = resources.getString(R.string.imagepicker_title_folder)
        config.z = resources.getString(R.string.imagepicker_title_image)
        config.K = resources.getString(R.string.imagepicker_msg_limit_images)
        config.L = ImagePickerStyle.c

        config.M = false
        config.N = false
        config.O = 103
        config.P = fragment.pickImageLauncher
        val intent = Intent(context, ImagePickerActivity::class.java)
        intent.putExtra("ImagePickerConfig", config)
        config.P.launch(intent)
    }
}

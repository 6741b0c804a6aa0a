/*
 * Builds an ImagePickerConfig for choosing several images at once, without folders or video but
 * with a camera option. It then opens ImagePickerActivity through the preview activity's
 * galleryLauncher, with the config attached as an extra.
 */
package app.actions

import android.content.Intent
import android.os.Parcelable
import app.gallery.ImagePickerConfig
import app.gallery.ImagePickerStyle
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.PreviewActivity

class ImagePickerLauncher(private val activity: PreviewActivity) : () -> Unit {
    override fun invoke() {
        with(activity) {
            val config = ImagePickerConfig().apply {
                isMultiSelect = true
                isShowCamera = true
                // Int.MAX_VALUE leaves the number of selected images effectively unbounded.
                maxCount = Int.MAX_VALUE
                doneText = resources.getString(R.string.imagepicker_action_done)
                folderTitle = resources.getString(R.string.imagepicker_title_folder)
                imageTitle = resources.getString(R.string.imagepicker_title_image)
                limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
                style = ImagePickerStyle.DEFAULT
                isFolderMode = false
                isShowVideo = false
                // requestCode is only stored on the config. The launch itself goes through the
                // activity-result launcher set just below.
                requestCode = 103
                launcher = galleryLauncher
            }
            val intent = Intent(this, ImagePickerActivity::class.java).apply {
                // The cast selects the Parcelable overload of putExtra.
                putExtra("ImagePickerConfig", config as Parcelable)
            }
            // If the config's launcher is null, the safe call skips the launch and the picker does
            // not open.
            config.launcher?.launch(intent)
        }
    }
}

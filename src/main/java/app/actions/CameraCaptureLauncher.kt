/*
 * Opens the system camera so that the photo is written into a new MediaStore image entry. The
 * preview activity keeps that entry's URI in imageUri so it can read the photo when the result
 * comes back.
 */
package app.actions

import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.activity.PreviewActivity

class CameraCaptureLauncher(
    private val activity: PreviewActivity
) : () -> Unit {
    override fun invoke() {
        // This flag on MyApplication is turned off before the camera app takes the foreground.
        MyApplication.shouldShowAppOpenAd = false

        val values = ContentValues(1)
        values.put("mime_type", "image/jpeg")
        with(activity) {
            // ContentResolver.insert returns null if the row cannot be created, and that null is
            // then passed as EXTRA_OUTPUT.
            imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // The activity's onActivityResult receives the capture result under request code 2132.
            // The two grant flags let the camera app write to and read from the URI.
            startActivityForResult(
                Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                },
                2132
            )
        }
    }
}

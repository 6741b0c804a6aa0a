/*
 * Registers a written image file in the external MediaStore image collection, taking metadata from
 * the file and its parent folder; each call inserts one row.
 */
package ui.art

import android.content.ContentValues
import android.provider.MediaStore
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import java.io.File
import java.util.Locale

class SaveImageToMediaStore(private val file: File, private val activity: ArtActivity) {
    fun saveImage() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, file.name)
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
        values.put(MediaStore.Images.Media.DESCRIPTION, activity.getString(R.string.app_name))
        // MediaStore dates are in seconds, so milliseconds are divided by 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        // The type is always PNG, whatever the file's contents.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(MediaStore.Images.Media.ORIENTATION, 0)
        val parent: File = file.parentFile
        // The bucket id hashes the lowercased parent path, so paths differing only in case share a
        // bucket.
        values.put(MediaStore.Images.ImageColumns.BUCKET_ID, parent.toString().lowercase(Locale.ROOT).hashCode())
        values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, parent.name.lowercase(Locale.ROOT))
        values.put(MediaStore.Images.Media.SIZE, file.length())
        values.put(MediaStore.Images.ImageColumns.DATA, file.absolutePath)
        activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }
}

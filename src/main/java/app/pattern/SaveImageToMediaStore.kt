/*
 * Registers an existing PNG file with the MediaStore images table by inserting one row of metadata
 * taken from the File. The activity supplies the description string and the content resolver.
 */
package app.pattern

import android.content.ContentValues
import android.provider.MediaStore
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.pattern.activity.AdjustActivity
import java.io.File
import java.util.Locale

class SaveImageToMediaStore(
    private val file: File,
    private val activity: AdjustActivity
) {
    fun save() {
        val values = ContentValues()
        with(values) {
            put("title", file.name)
            put("_display_name", file.name)
            put("description", activity.getString(R.string.app_name))
            // Stored in seconds, because dividing milliseconds by 1000 truncates.
            put("date_added", System.currentTimeMillis() / 1000)
            put("mime_type", "image/png")
            put("orientation", 0)
            // parentFile is declared non-null, so a file with no parent throws here.
            val parentFile: File = file.parentFile
            put("bucket_id", parentFile.toString().lowercase(Locale.ROOT).hashCode())
            put("bucket_display_name", parentFile.name.lowercase(Locale.ROOT))
            put("_size", file.length())
            put("_data", file.absolutePath)
        }
        activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }
}

/*
 * Adds an already written PNG file to MediaStore's external images table, taking its name, size,
 * folder bucket and absolute DATA path from the file. register must run after the file is fully
 * written, because SIZE is read from file.length() at call time, and a missing file gives 0.
 */
package app.actions

import android.content.ContentValues
import android.provider.MediaStore
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.MirrorActivity
import java.io.File
import java.util.Locale

class MirrorGalleryRegisterAction(
    private val file: File,
    private val activity: MirrorActivity
) {
    fun register() {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, file.name)
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.DESCRIPTION, activity.getString(R.string.app_name))
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.ImageColumns.ORIENTATION, 0)
            // Files in the same folder share one bucket id, the hash of the lowercased parent
            // path.
            put(MediaStore.Images.Media.BUCKET_ID, file.parentFile.toString().lowercase(Locale.ROOT).hashCode())
            put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, file.parentFile.name.lowercase(Locale.ROOT))
            put(MediaStore.Images.Media.SIZE, file.length())
            put(MediaStore.Images.Media.DATA, file.absolutePath)
        }
        // The Uri returned by insert is not used.
        activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }
}

/*
 * Builds MediaStore image columns from a finished PNG file and inserts a row pointing at its
 * absolute path, so the file is listed in the media store.
 */
package drip

import android.content.ContentValues
import android.provider.MediaStore
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity
import java.io.File
import java.util.Locale

/**
 * Registers a PNG that has already been written with MediaStore. file must have a parent
 * directory, or parent.name throws.
 */
class SaveToGalleryCoroutine(
    private val file: File,
    private val activity: DripEditorActivity,
) {

    fun saveToGallery() {
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.TITLE, file.name)
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.name)
        values.put(
            MediaStore.Images.ImageColumns.DESCRIPTION,
            activity.getString(R.string.app_name)
        )
        // DATE_ADDED is stored in seconds, e.g. 12345678 ms becomes 12345.
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0)

        val parent = file.parentFile
        // The path and the name are lowercased so the bucket depends only on the folder, not on
        // its letter case.
        val path: String = parent.toString().lowercase(Locale.ROOT)
        val name: String = parent.name.lowercase(Locale.ROOT)

        // BUCKET_ID is the String hash of that lowercased parent path, so every file in one folder
        // gets the same bucket.
        values.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode())
        values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name)
        values.put(MediaStore.Images.ImageColumns.SIZE, file.length())
        values.put(MediaStore.Images.ImageColumns.DATA, file.absolutePath)

        activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }
}

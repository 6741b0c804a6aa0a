/*
 * Adds an already written PNG on disk to the MediaStore images table so galleries can list it.
 * Title, name, size, folder bucket and path all come from the file itself.
 */
package app.actions

import android.content.ContentValues
import android.provider.MediaStore
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.BlenderActivity
import java.io.File
import java.util.Locale

class BlenderSaveImageTask(private val file: File, private val activity: BlenderActivity) {
    fun saveImage() {
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.TITLE, file.name)
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, activity.getString(R.string.app_name))
        // DATE_ADDED is in seconds, so the millisecond clock is divided by 1000; for example,
        // 123456789 ms becomes 123456.
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0)
        val parent = file.parentFile
        // Images are grouped by folder. The bucket id is the hash of the lowercased parent path,
        // and the display name is the lowercased folder name, so "MyApp" shows as "myapp".
        values.put(MediaStore.Images.ImageColumns.BUCKET_ID, parent.toString()
            .lowercase(Locale.ROOT).hashCode())
        values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, parent.name.lowercase(Locale.ROOT))
        // SIZE is the file's current length, so the PNG must be fully written before this runs.
        values.put(MediaStore.Images.ImageColumns.SIZE, file.length())
        values.put("_data", file.absolutePath)
        activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }
}

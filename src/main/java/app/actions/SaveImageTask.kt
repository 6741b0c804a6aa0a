/*
 * Writes one bitmap as a PNG named after the current time in milliseconds, then opens ViewActivity
 * on it. Below API 30 it writes straight into a Pictures/<app name> folder and registers the file
 * with the media store from a coroutine. From API 30 it inserts a media-store row with a relative
 * path and streams the PNG into the returned Uri. Both branches hide activity.binding.mIVProgress
 * and pass the viewer launch to activity.proceedWith with the absolute path in the imgPath extra.
 */
package app.actions

import app.ui.hideView
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.EffectActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity
import java.io.File
import java.io.FileOutputStream
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SaveImageTask(private val activity: EffectActivity, private val bitmap: android.graphics.Bitmap) {
    
    fun save() {
        val mediaDir: File
        // Below API 30 the folder is in shared public Pictures; from API 30 it is under the app's
        // own external files directory.
        if (android.os.Build.VERSION.SDK_INT < 30) {
            mediaDir = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name))
        } else {
            mediaDir = File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name))
        }
        
        // mkdirs also creates any missing parent folders.
        if (!mediaDir.exists()) {
            mediaDir.mkdirs()
        }
        
        if (android.os.Build.VERSION.SDK_INT < 30) {
            // Named by the clock in milliseconds, so 12345 gives 12345.png.
            val destFile = File(mediaDir.absolutePath + File.separator + System.currentTimeMillis() + ".png")
            val fos = FileOutputStream(destFile)
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fos)
            // Closed before the coroutine below reads the file's length for the media-store row.
            fos.close()
            
            // Register the written file with the media store
            activity.lifecycleScope.launch {
                val values = android.content.ContentValues()
                values.put("title", destFile.name)
                values.put("_display_name", destFile.name)
                values.put("description", activity.getString(R.string.app_name))
                // Stored in seconds, so 12345678 ms becomes 12345.
                val timestamp = System.currentTimeMillis() / 1000
                values.put("date_added", timestamp)
                values.put("mime_type", "image/png")
                values.put("orientation", 0)
                val parentDir: File = destFile.parentFile
                // The bucket id is the hash of the lower-cased parent path, and the bucket name is
                // the lower-cased folder name.
                val bucketId = parentDir.toString().lowercase(java.util.Locale.ROOT).hashCode()
                values.put("bucket_id", bucketId)
                val bucketName = parentDir.name.lowercase(java.util.Locale.ROOT)
                values.put("bucket_display_name", bucketName)
                val fileSize = destFile.length()
                values.put("_size", fileSize)
                values.put("_data", destFile.absolutePath)
                activity.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
            
            activity.binding.mIVProgress.hideView()
            activity.proceedWith {
                activity.startActivity(android.content.Intent(activity, ViewActivity::class.java).putExtra("imgPath", destFile.absolutePath))
            }
        } else {
            var fileName = System.currentTimeMillis().toString()
            fileName += ".png"
            // Relative location under shared storage, Pictures/<app name>, stored as
            // relative_path.
            var filePath = android.os.Environment.DIRECTORY_PICTURES + "/" + activity.getString(R.string.app_name)
            val contentResolver = activity.getContentResolver()
            // Typed Any and starting empty, it later holds the relative path and then the absolute
            // one.
            var savedPath: Any = ""
            val collection = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                val values = android.content.ContentValues()
                values.put("_display_name", fileName)
                values.put("mime_type", "image/png")
                values.put("relative_path", filePath)
                // insert returns the new row's content Uri, or null if no row was created.
                val uri = activity.getContentResolver().insert(collection, values)
                // A failed insert or stream leaves the relative path empty
                if (uri != null) {
                    val stream = contentResolver.openOutputStream(uri)
                    if (stream != null) {
                        // use closes the stream even when compress throws.
                        stream.use {
                            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
                        }
                        // Set only once the PNG has been streamed into the Uri.
                        savedPath = filePath + "/" + fileName
                    }
                }
            } else {
                val targetDir = android.os.Environment.getExternalStoragePublicDirectory(filePath)
                val image = File(targetDir.absolutePath, fileName)
                val stream = FileOutputStream(image)
                stream.use {
                    bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
                }
                savedPath = filePath + "/" + fileName
            }
            
            val relativeSavedPath = savedPath.toString()
            // Nothing was written: the retry toast is shown and no viewer opens.
            if (relativeSavedPath.isEmpty()) {
                activity.binding.mIVProgress.hideView()
                EffectRetryToast(activity).invoke()
                return
            }
            // This gives the storage root + "/Pictures/<app name>/<millis>.png".
            savedPath = android.os.Environment.getExternalStorageDirectory().absolutePath + File.separator + relativeSavedPath
            // As in the other branch, the progress view is hidden before the viewer launch is
            // handed to proceedWith.
            activity.binding.mIVProgress.hideView()
            activity.proceedWith {
                activity.startActivity(android.content.Intent(activity, ViewActivity::class.java).putExtra("imgPath", savedPath.toString()))
            }
        }
    }
}

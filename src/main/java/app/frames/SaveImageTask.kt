/*
 * Renders the main frame layout into a bitmap, saves it as a PNG, asks the media scanner to index
 * it, and then opens ViewActivity with the file's absolute path under "imgPath". The save takes
 * one of two paths chosen by SDK level. From R upward, the file goes through a MediaStore entry
 * under Pictures/<app name>. Below R, the PNG is written straight into an app-named folder in the
 * public Pictures directory, and a MediaStore row is then inserted that describes it. In both
 * cases the viewer is only started from the block passed to showInterstitialAd.
 */
package app.frames

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.actions.NoOpScanCallback
import app.ui.viewToBitmap
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.ViewActivity
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import kotlinx.coroutines.launch
import android.content.Intent
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale

class SaveImageTask(
    private val activity: FramesEditorActivity
) {
    fun saveImg() {
        // The bitmap takes the layout's current size, and Bitmap.createBitmap throws if the width
        // or height is zero, so this must run after the layout has been measured.
        val bmp = Bitmap.createBitmap(activity.binding.mainFrameLayout.width, activity.binding.mainFrameLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // The snapshot from viewToBitmap is drawn first, and then the layout draws itself onto the
        // same canvas.
        canvas.drawBitmap(viewToBitmap(activity.binding.mainFrameLayout, activity.binding.mainFrameLayout.width, activity.binding.mainFrameLayout.height), Matrix(), Paint())
        activity.binding.mainFrameLayout.draw(canvas)

        val sdkInt = Build.VERSION.SDK_INT
        // Below R, the folder is the app-named one under the public Pictures directory; from R, it
        // sits under the app-specific external files directory.
        val appDir = if (sdkInt < Build.VERSION_CODES.R) {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name))
        } else {
            File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name))
        }

        if (!appDir.exists()) {
            appDir.mkdirs()
        }

        if (sdkInt >= Build.VERSION_CODES.R) {
            // A millisecond timestamp names the file, so two saves in different milliseconds get
            // different names.
            val timestamp = System.currentTimeMillis().toString()
            val fileName = "$timestamp.png"
            val relativePath = Environment.DIRECTORY_PICTURES + "/" + activity.getString(R.string.app_name)
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val savedPath = run {
                val fos: OutputStream = if (sdkInt >= Build.VERSION_CODES.Q) {
                    // The display name, MIME type and relative path tell MediaStore to place the
                    // new image under Pictures/<app name>.
                    val contentValues = ContentValues().apply {
                        put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
                        put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relativePath)
                    }
                    // an empty path is kept when the MediaStore entry or its stream cannot be created
                    val imageUri = activity.contentResolver.insert(collection, contentValues) ?: return@run ""
                    activity.contentResolver.openOutputStream(imageUri) ?: return@run ""
                } else {
                    val targetDir = Environment.getExternalStoragePublicDirectory(relativePath)
                    FileOutputStream(File(targetDir.absolutePath, fileName))
                }
                // use closes the stream even if compress throws. PNG is lossless, so the quality
                // value of 100 has no effect.
                fos.use { stream -> bmp.compress(Bitmap.CompressFormat.PNG, 100, stream) }
                "$relativePath/$fileName"
            }
            // Nothing was written: the retry toast is shown and no viewer opens.
            if (savedPath.isEmpty()) {
                Toast.makeText(activity, "Please try again. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
                return
            }
            // savedPath is relative, for example "Pictures/<app name>/1700000000000.png".
            val finalPath = Environment.getExternalStorageDirectory().absolutePath + File.separator + savedPath
            val paths = arrayOf(finalPath)
            MediaScannerConnection.scanFile(activity, paths, null, NoOpScanCallback())
            // ViewActivity is started only from the block handed to showInterstitialAd, and it
            // receives the absolute path under "imgPath".
            activity.showInterstitialAd {
                val viewIntent = Intent(activity, ViewActivity::class.java).apply {
                    putExtra("imgPath", finalPath)
                }
                activity.startActivity(viewIntent)
            }
        } else {
            // The single slot starts empty and is filled with the file's absolute path before the
            // scan.
            val paths = arrayOf("")
            // The file name is the current millisecond timestamp plus ".png", inside appDir.
            val file = File(appDir.absolutePath + File.separator + System.currentTimeMillis() + ".png")
            val fOut = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.close()
            // The MediaStore insert is launched only after the PNG has been written and closed, so
            // file.length() reads the final size. Because it runs on lifecycleScope, it is tied to
            // the activity's lifecycle.
            activity.lifecycleScope.launch {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.TITLE, file.name)
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.Images.ImageColumns.DESCRIPTION, activity.getString(R.string.app_name))
                    // DATE_ADDED is stored in seconds, so 1700000000000 ms becomes 1700000000.
                    put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.ORIENTATION, 0)
                    // The bucket id is the hash of the lowercased parent path, and the bucket name
                    // is the lowercased folder name.
                    put(
                        MediaStore.MediaColumns.BUCKET_ID,
                        file.parentFile.toString().lowercase(Locale.ROOT).hashCode()
                    )
                    put(
                        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                        file.parentFile.name.lowercase(Locale.ROOT)
                    )
                    put(MediaStore.MediaColumns.SIZE, file.length())
                    // DATA holds the absolute path, which links the row to the file written above.
                    put(MediaStore.MediaColumns.DATA, file.absolutePath)
                }
                activity.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            }
            paths[0] = file.absolutePath
            MediaScannerConnection.scanFile(activity, paths, null, NoOpScanCallback())
            activity.showInterstitialAd {
                val viewIntent = Intent(activity, ViewActivity::class.java).apply {
                    putExtra("imgPath", file.absolutePath)
                }
                activity.startActivity(viewIntent)
            }
        }
    }
}

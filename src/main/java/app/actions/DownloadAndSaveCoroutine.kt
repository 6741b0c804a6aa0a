/*
 * Writes a bitmap to a PNG file in the app cache, then on the main thread dismisses the preview
 * activity's download dialog and reports the outcome. On success it hands the file on to the
 * cropper. The outer class only delegates to SaveBitmapCoroutine, which does the file work on
 * Dispatchers.IO and switches to Main for the UI. ShowDownloadedCoroutine turns the file into a
 * FileProvider URI and passes OpenCropAction to showInterstitialWithCounter. OpenCropAction starts
 * a crop request whose result goes to the activity's cropLauncher.
 */
package app.actions

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest
import com.elvalia.croppylib.main.StorageType
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.activity.PreviewActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadAndSaveCoroutine(
    private val activity: PreviewActivity,
    private val bitmap: Bitmap
) {
    suspend fun run() {
        SaveBitmapCoroutine(activity, bitmap).run()
    }

    class SaveBitmapCoroutine(
        private val activity: PreviewActivity,
        private val bitmap: Bitmap
    ) {
        suspend fun run() {
            withContext(Dispatchers.IO) {
                val file = File("${activity.cacheDir}/Pixabay")
                if (!file.exists()) file.mkdirs()
                // Every save uses the same file name, so each download replaces the previous one.
                val savedImg = File(file, "stockImg.png")

                var fos: FileOutputStream? = null
                var saved = false
                try {
                    // If the stream cannot be opened, fos stays null. Nothing is compressed, saved
                    // stays false, and the user sees the retry toast.
                    fos = FileOutputStream(savedImg)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }

                try {
                    // compress returns false when encoding fails. The quality value of 100 has no
                    // effect, because PNG is lossless.
                    fos?.let { saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    fos?.flush()
                    fos?.close()

                    // Requests a media scan of the saved path. The outcome of the scan does not
                    // change saved.
                    MediaScannerConnection.scanFile(
                        activity,
                        arrayOf(savedImg.absolutePath),
                        null,
                        NoOpScanCallback()
                    )
                } catch (e: Exception) {
                    // Any exception from compressing, flushing, closing or scanning counts as a
                    // failed save, even if compress had already returned true.
                    saved = false
                } finally {
                    fos?.close()
                }

                // Dismissing the dialog, showing the toast and launching the cropper touch the UI,
                // so they run on the main thread. A file that could not be written is neither
                // reported nor cropped.
                withContext(Dispatchers.Main) {
                    if (saved) ShowDownloadedCoroutine(activity, savedImg).run()
                    else {
                        activity.downloadDialog.dismiss()
                        Toast.makeText(activity, "Please try again. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        class ShowDownloadedCoroutine(
            private val activity: PreviewActivity,
            private val file: File
        ) {
            /**
             * SaveBitmapCoroutine calls this inside Dispatchers.Main, which it needs for
             * dismissing the dialog and showing the toast.
             */
            suspend fun run() {
                activity.downloadDialog.dismiss()
                Toast.makeText(activity, "Downloaded!", Toast.LENGTH_SHORT).show()

                // The authority string must match a FileProvider declared in the manifest, and the
                // cache folder must be covered by its paths configuration. Otherwise getUriForFile
                // throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(
                    activity,
                    "com.tools.text.curvetextonphoto.provider",
                    File(file.absolutePath)
                )

                // The crop launch is passed to showInterstitialWithCounter as a callback instead
                // of being started here.
                activity.showInterstitialWithCounter(OpenCropAction(uri, activity))
            }

            class OpenCropAction(
                private val uri: Uri,
                private val activity: PreviewActivity
            ) : () -> Unit {
                override fun invoke() {
                    // When HomeActivity.useSocialMediaRatios is set, the request carries the five
                    // listed aspect ratios. Otherwise no ratio list is passed.
                    val request = if (HomeActivity.useSocialMediaRatios)
                        CropRequest.Auto(uri, StorageType.CACHE, arrayListOf(AspectRatio.ASPECT_FACE_POST, AspectRatio.ASPECT_FACE_COVER, AspectRatio.ASPECT_16_9, AspectRatio.ASPECT_TWIT_POST, AspectRatio.ASPECT_TWIT_HEADER))
                    else
                        CropRequest.Auto(uri, StorageType.CACHE)
                    // The cropped result comes back through the activity's cropLauncher.
                    Croppy.start(activity, request, activity.cropLauncher)
                }
            }
        }
    }
}

package app.actions

import ui.ads.CustomBottomSheet
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import android.content.ContentValues
import androidx.lifecycle.lifecycleScope
import app.ui.viewToBitmap
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.SpiralActivity
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Listener of the save confirmation bottom sheet that saves the spiral image.
 *
 * Responsibilities:
 * - Logs an analytics bundle for the save.
 * - Converts the main card view into a Bitmap.
 * - Saves the bitmap to device storage depending on Android version.
 * - Hands the follow-up action for the saved image to the activity.
 *
 * @param activity The activity reference used for resources, view binding, and analytics.
 */
class SpiralSaveCallback(private val activity: SpiralActivity) : CustomBottomSheet.Listener {

    /**
     * Steps executed:
     * 1. Logs a Firebase analytics bundle indicating the spiral effect was saved.
     * 2. Converts the main card view into a Bitmap.
     * 3. Determines the correct directory for saving based on Android version.
     * 4. Creates the directory if it does not exist.
     * 5. On Android 11+, writes the PNG through MediaStore.
     * 6. On older versions, writes the PNG with a FileOutputStream and launches a coroutine for the saved file.
     * 7. Passes the follow-up action for the saved image to [SpiralActivity.showInterstitialAd].
     */
    override fun onDismissed() {
        val bundle = Bundle()
        bundle.putString("curve_save", "spiral_effect")
        val firebaseAnalytics = activity.firebaseAnalytics
        firebaseAnalytics.a(bundle)

        val bitmap = activity.binding.mCLCardMain.viewToBitmap(
            width = activity.binding.mCLCardMain.width,
            height = activity.binding.mCLCardMain.height
        )

        // Below API 30 this is the public Pictures folder; from API 30 it is the app-specific
        // external Pictures folder. Both end in the app name.
        val picturesDir: File = if (Build.VERSION.SDK_INT < 30) {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getString(R.string.app_name)
            )
        } else {
            File(
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                activity.getString(R.string.app_name)
            )
        }

        // Created up front because the API below 30 branch writes straight into this folder.
        if (!picturesDir.exists()) {
            picturesDir.mkdirs()
        }

        // From API 30 the image goes through MediaStore, so the folder above is not written to.
        if (Build.VERSION.SDK_INT >= 30) {
            val savedPath = Ref.ObjectRef<String>()
            // The name comes from the current time, e.g. millis 12345 gives "12345.png"; two saves
            // in the same millisecond would share a name.
            val imageName = "${System.currentTimeMillis()}.png"
            val relativePath =
                Environment.DIRECTORY_PICTURES + "/" + activity.getString(R.string.app_name)
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            savedPath.element = when {
                // RELATIVE_PATH is only accepted from Android Q on.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                    }
                    val resolver = activity.contentResolver
                    val imageUri = activity.contentResolver.insert(collection, contentValues)

                    // Empty path when the entry or its stream could not be created
                    imageUri?.let { uri ->
                        val outputStream: OutputStream? = resolver.openOutputStream(uri)
                        outputStream?.use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            "$relativePath/$imageName"
                        }
                    } ?: ""
                }

                else -> {
                    val directory =
                        Environment.getExternalStoragePublicDirectory(relativePath).absolutePath
                    val imageFile = File(directory, imageName)
                    val outputStream = FileOutputStream(imageFile)
                    outputStream.use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    }
                    "$relativePath/$imageName"
                }
            }

            // Nothing was written: the retry toast is shown and no viewer opens.
            if (savedPath.element.isEmpty()) {
                Toast.makeText(activity, "Please try again. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
                return
            }
            // Prefixes the storage root, e.g. "Pictures/<app>/12345.png" becomes
            // "/storage/emulated/0/Pictures/<app>/12345.png".
            savedPath.element =
                Environment.getExternalStorageDirectory().absolutePath + File.separator + savedPath.element

            // The Ref holder is handed over, so the action reads the completed path.
            activity.showInterstitialAd(SpiralViewAction(activity, savedPath))

        } else {
            val savedFile = File(
                picturesDir.absolutePath + File.separator + System.currentTimeMillis() + ".png"
            )
            val outputStream = FileOutputStream(savedFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.close()
            // launch returns at once, so showInterstitialAd below runs without waiting for
            // saveExternalImages.
            activity.lifecycleScope.launch {
                val processedBitmap: Bitmap?

                processedBitmap = activity.saveExternalImages(savedFile.absolutePath)

                // The share path is set either way; only a non-null bitmap also sets
                // finishCounting and defaultBitmap and updates the finish banner.
                if (processedBitmap == null) {
                    activity.bottomSheetSharePath = savedFile.absolutePath
                } else {
                    activity.finishCounting = true
                    activity.defaultBitmap = processedBitmap
                    activity.bottomSheetSharePath = savedFile.absolutePath
                    activity.handleVisibilityFinishBanner()
                }
            }

            activity.showInterstitialAd(SpiralFileViewAction(activity, savedFile))
        }
    }
}

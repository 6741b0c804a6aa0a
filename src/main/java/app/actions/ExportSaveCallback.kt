/*
 * When the bottom sheet is dismissed, logs an analytics bundle, renders the mirror frame to a
 * bitmap and saves it as a PNG in a Pictures subfolder named after the app. From API 30 on, the
 * image is written through a new MediaStore entry. Its full path goes into a PathHolder, and
 * MirrorOpenViewAction runs behind an interstitial ad. Below API 30, the file is written directly
 * and MirrorSaveImageTask runs in a coroutine. MirrorShowSavedAction is then passed to the ad.
 */
package app.actions

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import android.provider.MediaStore
import app.ui.viewToBitmap
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.MirrorActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sg.PathHolder
import ui.ads.CustomBottomSheet
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ExportSaveCallback(private val activity: MirrorActivity) : CustomBottomSheet.Listener {
    override fun onDismissed() {
        val bundle = Bundle()
        bundle.putString("curve_save", "mirror_exposure")
        activity.firebaseAnalytics.a(bundle)
        // Captures the wrapper at its current width and height. Both are zero until the view has
        // been laid out.
        val bitmap = activity.binding.frameLayoutWrapper.viewToBitmap(activity.binding.frameLayoutWrapper.width, activity.binding.frameLayoutWrapper.height)
        // Below API 30 the public Pictures directory is used, and from 30 on the app's own
        // external Pictures directory. Both end in the app name.
        val picturesDir: File = if (Build.VERSION.SDK_INT < 30) File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name))
        else File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name))
        if (!picturesDir.exists()) {
            picturesDir.mkdirs()
        }
        if (Build.VERSION.SDK_INT >= 30) {
            val imgPath = PathHolder<String>()
            // The file is named after the millisecond clock, for example "1234.png".
            val imageName = "${System.currentTimeMillis()}.png"
            val relativeLocation = Environment.DIRECTORY_PICTURES + "/" + activity.getString(R.string.app_name)
            val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            var fos: OutputStream? = null
            if (Build.VERSION.SDK_INT >= 29) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, relativeLocation)
                }
                activity.contentResolver.insert(imageUri, contentValues)?.let {
                    fos = activity.contentResolver.openOutputStream(it)
                }
            } else {
                val imagesDir = Environment.getExternalStoragePublicDirectory(
                    relativeLocation
                ).absolutePath
                val image = File(imagesDir, imageName)
                fos = FileOutputStream(image)
            }
            // The relative path stays empty when no MediaStore entry or stream could be created
            imgPath.value = fos?.use {
                // PNG is lossless, so the quality of 100 has no effect. use closes the stream even
                // if compress throws.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                relativeLocation + "/" + imageName
            } ?: ""
            // Nothing was written: the retry toast is shown and no viewer opens.
            if (imgPath.value.isNullOrEmpty()) {
                Toast.makeText(activity, "Please try again. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
                return
            }
            // Prefixes the storage root, giving e.g. "<root>/Pictures/<app name>/1234.png".
            imgPath.value = Environment.getExternalStorageDirectory().absolutePath + File.separator + imgPath.value
            // The holder is passed itself, carrying the full path set on the line above.
            activity.showInterstitialAd(MirrorOpenViewAction(activity, imgPath))
        } else {
            // This branch names the file the same way, from the millisecond clock.
            val file = File(picturesDir.absolutePath + File.separator + System.currentTimeMillis() + ".png")
            val fOut = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            // The stream is closed before the save task starts, so the PNG is complete on disk
            // when it runs.
            fOut.close()
            // The task runs in the activity's lifecycleScope and is cancelled if the activity is
            // destroyed.
            activity.lifecycleScope.launch {
                MirrorSaveImageTask(file, activity).saveImage()
            }
            activity.showInterstitialAd(MirrorShowSavedAction(activity, file))
        }
    }
}

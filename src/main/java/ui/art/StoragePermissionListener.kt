package ui.art

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import app.ui.viewToBitmap
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * PixLab save, run once storage may be written: the canvas (photo and style) becomes
 * Pictures/<app name>/<millis>.png, then, after the interstitial, the viewer shows it.
 */
class StoragePermissionListener(private val activity: ArtActivity) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("curve_save", "pix_lab")
        Firebase.analytics.a(bundle)

        val canvas = activity.binding.frameLayoutBackground
        val bitmap = canvas.viewToBitmap(canvas.width, canvas.height)
        val appName = activity.getString(R.string.app_name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val fileName = "${System.currentTimeMillis()}.png"
            val relativePath = Environment.DIRECTORY_PICTURES + "/" + appName
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            }
            val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            val saved = uri?.let { activity.contentResolver.openOutputStream(it) }?.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                "$relativePath/$fileName"
            } ?: ""
            val file = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + saved)
            activity.showInterstitialAd(OpenViewerAction(activity, file))
        } else {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), appName)
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, "${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            activity.lifecycleScope.launch { SaveImageToMediaStore(file, activity).saveImage() }
            activity.showInterstitialAd(OpenViewerAction(activity, file))
        }
    }
}

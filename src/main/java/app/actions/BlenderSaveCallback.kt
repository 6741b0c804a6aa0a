package app.actions

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ui.viewToBitmap
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import com.tools.text.curvetextonphoto.activity.BlenderActivity
import kotlinx.coroutines.launch
import ui.ads.CustomBottomSheet
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * When the save sheet is confirmed, renders the photo with its texture to a PNG in
 * Pictures/<app name>, then shows an interstitial before opening the result.
 */
class BlenderSaveCallback(private val activity: BlenderActivity) : CustomBottomSheet.Listener {
    override fun onDismissed() {
        val bundle = Bundle()
        bundle.putString("curve_save", "double_exposure")
        activity.firebaseAnalytics.a(bundle)
        val container = activity.binding.saveContainer
        val bitmap = container.viewToBitmap(container.width, container.height)
        activity.savePicture(bitmap, { BlenderViewAction(activity, it) },
            { activity.lifecycleScope.launch { BlenderSaveImageTask(it, activity).saveImage() } }, { BlenderOpenViewAction(activity, it) })
    }
}

/**
 * Saves [bitmap] as Pictures/<app name>/<millis>.png: from API 30 through MediaStore, then shows an
 * interstitial before [openSaved] with its path; below, as a file that [register] enters in
 * MediaStore, then [openFile]. Used by the double exposure and adjust saves.
 */
fun AdsActivity.savePicture(
    bitmap: Bitmap, openSaved: (Ref.ObjectRef<String>) -> () -> Unit, register: (File) -> Unit, openFile: (File) -> () -> Unit
) {
    val appName = getString(R.string.app_name)
    if (Build.VERSION.SDK_INT >= 30) {
        val imgPath = Ref.ObjectRef<String>()
        val imageName = "${System.currentTimeMillis()}.png"
        val relativeLocation = Environment.DIRECTORY_PICTURES + "/" + appName
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, relativeLocation)
        }
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val saved = uri?.let { contentResolver.openOutputStream(it) }?.use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            "$relativeLocation/$imageName"
        } ?: ""
        // Nothing was written: the retry toast is shown and no viewer opens.
        if (saved.isEmpty()) return Toast.makeText(this, "Please try again. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
        imgPath.element = Environment.getExternalStorageDirectory().absolutePath + File.separator + saved
        showInterstitialAd(openSaved(imgPath))
    } else {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), appName)
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, "${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        register(file)
        showInterstitialAd(openFile(file))
    }
}

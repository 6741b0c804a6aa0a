/*
 * Exports the drip editor's composed frame as a PNG once the save sheet is dismissed, then opens
 * the result in ViewActivity behind an interstitial ad. The background frame layout is first
 * rendered to a bitmap at its current size. On Android 11 and later the PNG goes through
 * MediaStore into Pictures/<app name>. Earlier versions write a file directly and then register it
 * through SaveToGalleryCoroutine. In both paths the viewer action receives the saved location, and
 * only the MediaStore path can stop early with a retry toast.
 */
package drip

import ui.ads.CustomBottomSheet
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import app.ui.viewToBitmap
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.jvm.internal.Ref
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SaveConfirmListener(private val activity: DripEditorActivity) : CustomBottomSheet.Listener {

    override fun onDismissed() {

        val bundle = Bundle()
        bundle.putString("curve_save", "drip_effect")

        activity.firebaseAnalytics.a(bundle)

        val exportView = activity.binding.frameLayoutBackground
        // The bitmap matches the on-screen size of the frame, e.g. a 1080 by 1350 layout gives a
        // 1080 by 1350 PNG.
        val viewBitmap: Bitmap = exportView.viewToBitmap(
            activity.binding.frameLayoutBackground.width,
            activity.binding.frameLayoutBackground.height
        )

        // Public Pictures/<app name> before Android 11, the app-specific Pictures folder
        // afterwards; only the older branch writes into it.
        val saveDir: File = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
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

        if (!saveDir.exists()) {
            saveDir.mkdirs()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The reference holds the path so the viewer action reads whatever is stored here by
            // the time it runs.
            val fileHolder = Ref.ObjectRef<String>()

            // Millisecond timestamps give each save a distinct name unless two saves land in the
            // same millisecond.
            val fileName = "${System.currentTimeMillis()}.png"
            val path =
                Environment.DIRECTORY_PICTURES + "/" + activity.getString(R.string.app_name)

            // An empty path is stored when the MediaStore entry or its stream cannot be created
            fileHolder.element = run {
                val outputStream: OutputStream
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, path)
                    }

                    val contentResolver = activity.contentResolver
                    val uri = activity.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    ) ?: return@run ""

                    outputStream = contentResolver.openOutputStream(uri) ?: return@run ""
                } else {
                    val imageDir = Environment.getExternalStoragePublicDirectory(path)
                    val image = File(imageDir.absolutePath, fileName)
                    outputStream = FileOutputStream(image)
                }

                // use closes the stream even if compress throws; PNG is lossless, so the quality
                // of 100 has no effect.
                outputStream.use {
                    viewBitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        it
                    )
                }

                // The result is relative, e.g. Pictures/<app name>/12345.png.
                path + "/" + fileName
            }

            // Nothing was written: the retry toast is shown and no viewer opens.
            if (fileHolder.element.isEmpty()) {
                Toast.makeText(activity, "Please try again. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
                return
            }
            // Prefixes the external storage root to form an absolute path, e.g.
            // <root>/Pictures/<app name>/12345.png.
            fileHolder.element =
                Environment.getExternalStorageDirectory().absolutePath + File.separator + fileHolder.element
            activity.showInterstitialAd(OpenViewActivity(activity, fileHolder))
        } else {
            // Before Android 11: writes straight into saveDir, then registers the file with
            // MediaStore in a coroutine on the activity's lifecycle scope.
            val file = File(saveDir.absolutePath + File.separator + System.currentTimeMillis() + ".png")
            val fileOutputStream = FileOutputStream(file)
            viewBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()

            activity.lifecycleScope.launch { SaveToGalleryCoroutine(file, activity).saveToGallery() }
            activity.showInterstitialAd(OpenImageViewer(activity, file))
        }
    }
}

/*
 * Flattens the drawing screen into baseBitmap by drawing, in this order, the resized snapshot, the
 * image view's drawable at paintAlpha, the main layout, the watermark when visible, and the draw
 * view itself; the order sets which layer covers which. The result is written as a PNG under
 * Pictures/<app name>, then showInterstitialAd is given an action that opens ViewActivity with the
 * saved path. From API 30 the file goes through a MediaStore insert; before that a plain file is
 * written and registered in MediaStore from a coroutine. baseBitmap is changed in place, so it
 * must be mutable for Canvas to accept it.
 */
package app.actions

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.ui.resizeBitmap
import app.ui.viewToBitmap
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale

/**
 * Each run draws every layer onto baseBitmap again, on top of what earlier runs left there.
 */
class DrawImageSaver(
    private val baseBitmap: Bitmap,
    private val snapshotBitmap: Bitmap,
    private val activity: DrawTextOnImgActivity
) : () -> Unit {

    /** The form DispatchingCallback builds; the last argument is not used. */
    constructor(
        baseBitmap: Bitmap,
        snapshotBitmap: Bitmap,
        activity: DrawTextOnImgActivity,
        unused: Any?
    ) : this(baseBitmap, snapshotBitmap, activity)

    override fun invoke() = save()

    /**
     * Drawing and PNG compression run synchronously on the caller's thread before any ad or viewer
     * is shown; only the pre-API-30 MediaStore insert is launched in lifecycleScope.
     */
    fun save() {
        // Step 1: Create a Canvas from the baseBitmap for drawing operations.
        val canvas = Canvas(baseBitmap)

        // Step 2: Resize and draw the snapshotBitmap onto the baseBitmap.
        val scaledSnapshot = resizeBitmap(
            snapshotBitmap,
            activity.binding.drawView.width.toFloat(),
            activity.binding.drawView.height.toFloat()
        )
        // An identity Matrix draws scaledSnapshot at the canvas origin with no extra transform.
        canvas.drawBitmap(scaledSnapshot, Matrix(), Paint())

        // Step 3: Draw the image view content if available.
        if (activity.binding.imageView.getDrawable() != null) {
            // Sized to the draw view so this layer lines up with the other layers, which are all
            // drawn at the canvas origin.
            val imageBitmap = getBitmap(
                activity.binding.imageView.getDrawable(),
                Bitmap.Config.ARGB_8888,
                getBackviewWidth(),
                getBackviewHeight()
            )
            val imagePaint = Paint()
            // Paint alpha runs from 0 for fully transparent to 255 for opaque, so paintAlpha sets
            // how strongly the image layer shows through.
            imagePaint.alpha = DrawTextOnImgActivity.Companion.paintAlpha

            // getBitmap returns null only when it is handed a null drawable.
            if (imageBitmap != null) {
                canvas.drawBitmap(imageBitmap, Matrix(), imagePaint)
            }
        }

        // Step 4: Draw the main layout.
        val viewBitmap = viewToBitmap(
            activity.binding.mllMain,
            activity.binding.drawView.width * 2,
            activity.binding.drawView.height * 2
        )
        // viewToBitmap is given twice the draw view's size, so a 540x960 draw view asks for
        // 1080x1920, and the result is drawn at the origin without scaling.
        canvas.drawBitmap(viewBitmap, Matrix(), Paint())

        // Step 5: Overlay the watermark if it's visible.
        if (activity.waterMarkVisible) {
            // The watermark is rendered at the draw view's own size, unlike the main layout above.
            val viewBitmap = viewToBitmap(
                activity.binding.mCLWaterMark,
                activity.binding.drawView.width,
                activity.binding.drawView.height
            )
            canvas.drawBitmap(viewBitmap, Matrix(), Paint())
        }

        // Step 6: Draw the draw view content.
        activity.binding.drawView.draw(canvas)


        // From API 30 this folder is the app-specific external Pictures directory; before that it
        // is the shared public Pictures directory, and only that branch writes into it.
        val rootPath: File

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rootPath = File(
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                activity.getString(R.string.app_name)
            )
        } else {
            rootPath = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getString(R.string.app_name)
            )
        }

        // The result of mkdirs is not checked; if the folder cannot be made, the later
        // FileOutputStream open throws.
        if (!rootPath.exists()) {
            rootPath.mkdirs()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val pathHolder = Ref.ObjectRef<String>()

            var fos: OutputStream? = null
            // The file name is the current time in milliseconds, so two saves within the same
            // millisecond would get the same name.
            val name = System.currentTimeMillis().toString() + ".png"
            val relativePath = Environment.DIRECTORY_PICTURES + "/" + activity.getString(R.string.app_name)
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH places the new entry under Pictures/<app name>; a null Uri from
                // insert, or a null stream, leaves fos null.
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)

                val imageUri = activity.getContentResolver().insert(uri, contentValues)
                fos = if (imageUri == null) null else activity.getContentResolver().openOutputStream(imageUri)
            } else {
                val imagesDir = Environment.getExternalStoragePublicDirectory(relativePath).absolutePath
                val image = File(imagesDir, name)
                fos = FileOutputStream(image)
            }

            // Stays empty when the MediaStore entry or its stream could not be opened.
            var path = ""
            if (fos != null) {
                // use closes the stream even if compress throws; PNG is lossless, so the quality
                // value 100 has no effect.
                fos.use { fos ->
                    baseBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                }
                // The relative path is recorded only after compress has run on an opened stream.
                path = relativePath + "/" + name
            }

            // Nothing was written: the retry toast is shown and no viewer opens.
            if (path.isEmpty()) {
                DrawRetryToast(activity).invoke()
                return
            }
            pathHolder.element = path

            // Prefixes the external storage root, turning Pictures/<app name>/<millis>.png into an
            // absolute path for the viewer.
            pathHolder.element = Environment.getExternalStorageDirectory().absolutePath + File.separator + pathHolder.element

            // ShowViewAction reads pathHolder only when it is invoked, so it uses the final
            // absolute path.
            val openViewAction: () -> Unit = ShowViewAction(activity, pathHolder)

            // The viewer opens only through the action passed here.
            activity.showInterstitialAd(openViewAction)
        } else {
            // Before API 30 the PNG is written straight into rootPath, named by the millisecond
            // time.
            val imagePath = rootPath.absolutePath + File.separator + System.currentTimeMillis() + ".png"
            val imageFile = File(imagePath)
            val outputStream = FileOutputStream(imageFile)
            baseBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.close()

            // The file is fully written and closed before this runs, so SIZE records its final
            // length; without this insert the file is not indexed by MediaStore.
            activity.lifecycleScope.launch {
                // add file name to MediaStore
                val values = ContentValues()

                values.put(MediaStore.Images.Media.TITLE, imageFile.getName())
                values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName())
                values.put(MediaStore.Images.Media.DESCRIPTION, activity.getString(R.string.app_name))
                values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0)

                // The bucket id is the hash of the lowercased parent path, so every file in the
                // same folder gets the same id.
                values.put(
                    MediaStore.Images.Media.BUCKET_ID,
                    imageFile.getParentFile().toString().lowercase(Locale.ROOT).hashCode()
                )
                values.put(
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    imageFile.getParentFile().getName().lowercase(
                        Locale.ROOT
                    )
                )
                values.put(MediaStore.Images.Media.SIZE, imageFile.length())
                values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath())

                activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }

            // ShowSavedImageAction holds the File and passes its absolute path to the viewer.
            activity.showInterstitialAd(ShowSavedImageAction(activity, imageFile))
        }
    }

    /**
     * The image layer is sized from the draw view rather than from the image view.
     */
    private fun getBackviewWidth(): Int {
        return activity.binding.drawView.width
    }

    private fun getBackviewHeight(): Int {
        return activity.binding.drawView.height
    }

    /**
     * Returns the drawable as a width x height bitmap. A BitmapDrawable whose config matches, or
     * with a null config, is returned as is when the sizes already match and is scaled otherwise;
     * any other drawable is rendered into a new bitmap.
     */
    private fun getBitmap(
        drawable: Drawable?, config: Bitmap.Config?,
        width: Int, height: Int
    ): Bitmap? {
        if (drawable == null) {
            return null
        }

        if (drawable is BitmapDrawable) {
            if (drawable.getBitmap() == null) {
                // A BitmapDrawable with no bitmap throws here rather than returning null.
                throw IllegalArgumentException("bitmap is null")
            }
            // A config mismatch falls through to the rendering path below, which yields a new
            // bitmap in the requested config.
            if (config == null || drawable.getBitmap().getConfig() == config) {
                if (width == drawable.getBitmap().getWidth() && height == drawable
                        .getBitmap().getHeight()
                ) {
                    return drawable.getBitmap()
                } else {
                    return Bitmap.createScaledBitmap(drawable.getBitmap(), width, height, true)
                }
            }
        }

        // The bounds are saved and restored because drawing at full size changes them, and the
        // same drawable is still shown by the image view.
        val bounds =
            drawable.getBounds()
        val oldLeft = bounds.left
        val oldTop = bounds.top
        val oldRight = bounds.right
        val oldBottom = bounds.bottom

        // createBitmap throws for a zero width or height, as happens when the draw view has not
        // been laid out yet.
        val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)

        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))

        drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

        return bitmap
    }

    /**
     * Opens ViewActivity with the current content of pathHolder as the "imgPath" extra.
     */
    class ShowViewAction(
        private val activity: DrawTextOnImgActivity,
        private val pathHolder: Ref.ObjectRef<String>
    ) : Function0<Unit> {
        override fun invoke() {
            activity.startActivity(
                Intent(activity, ViewActivity::class.java)
                    .putExtra("imgPath", pathHolder.element)
            )
        }
    }

    /**
     * Opens ViewActivity with the saved file's absolute path as the "imgPath" extra.
     */
    class ShowSavedImageAction(
        private val activity: DrawTextOnImgActivity,
        private val imageFile: File
    ) : Function0<Unit> {
        override fun invoke() {
            activity.startActivity(
                Intent(activity, ViewActivity::class.java)
                    .putExtra("imgPath", imageFile.absolutePath)
            )
        }
    }
}

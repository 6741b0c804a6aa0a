/*
 * Loads the image named by the intent's "path" extra, turns it upright from its EXIF orientation
 * and hands it to segmentation. The decoded bitmap is stored on the activity. It is rotated into a
 * new bitmap when needed and passed to segmentImage with a BitmapLoadedCallback, which carries on
 * once the cut-out arrives. The segmentation analyzer is created before the null check, so it
 * exists even when no image was decoded.
 */
package drip

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import com.tools.text.curvetextonphoto.activity.AdsActivity
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity
import java.io.File
import java.io.IOException

class BitmapInitializer(private val activity: DripEditorActivity) {

    fun initBitmapData() {
        activity.originalBitmap = activity.intent?.getStringExtra("path")?.let { BitmapFactory.decodeFile(it) }
        // Degrees clockwise; stays 0 when EXIF cannot be read or reports no rotation.
        var rotate = 0
        val file: File? = activity.intent?.getStringExtra("path")?.let { File(it) }

        try {
            // With no path extra, !! throws NullPointerException; that and IOException leave
            // rotate at 0 (and decoding has already given no bitmap).
            val exif = ExifInterface(file?.absolutePath!!)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            // Only the three pure rotations are mapped, e.g. ROTATE_270 gives 270; mirrored or
            // transposed orientations fall to 0.
            rotate = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }

        } catch (e: Exception) {
            e.printStackTrace()

        }

        var rotatedBitmap = activity.originalBitmap?.let {
            val matrix = Matrix()
            matrix.postRotate(rotate.toFloat())

            var rotated: Bitmap? = null
            try {
                rotated = Bitmap.createBitmap(
                    it,
                    0,
                    0,
                    it.width,
                    it.height,
                    matrix,
                    true
                )
            } catch (e: OutOfMemoryError) {
                // fall back to the unrotated bitmap below
            }
            // After an OutOfMemoryError, rotated is still null, so the original bitmap is used
            // unrotated.
            if (rotated == null) {
                rotated = it
            }

            // createBitmap can return the source itself, as it may for a 0-degree rotation of an
            // immutable bitmap; only a separate copy lets the source be recycled.
            if (it != rotated) {
                it.recycle()
            }
            rotated
        }

        activity.binding.progressBar.indeterminateDrawable = AdsActivity.buildColorPalette(activity)

        activity.createSegmentationAnalyzer()

        // Without a decoded bitmap the method ends here and no segmentation starts.
        rotatedBitmap = rotatedBitmap ?: return
        activity.segmentImage(rotatedBitmap, BitmapLoadedCallback(activity))
    }
}

/*
 * Mirrors the bitmap an ImageView is showing, upside down for VERTICAL and left to right for any
 * other direction, and puts the mirrored copy back in the view.
 */
package ui.imageutil

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

object ImageFlipper {
    fun flipImage(imageView: ImageView, direction: FlipDirection) {
        val drawable = imageView.drawable
        // With no drawable the view is given null and so shows nothing.
        val flippedDrawable: BitmapDrawable? = drawable?.let {
            val bitmap = (drawable as BitmapDrawable).bitmap
            // The view's resources keep the density of the original, so both show at one size.
            val res = imageView.resources
            when (direction) {
                // Scaling y by -1 about the centre swaps top and bottom rows; the pivot uses
                // integer halves, so a width of 5 pivots at 2.
                FlipDirection.VERTICAL -> BitmapDrawable(
                    res,
                    Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        Matrix().apply { postScale(1f, -1f, (bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat()) },
                        false
                    )
                )
                else -> BitmapDrawable(
                    res,
                    Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        Matrix().apply { postScale(-1f, 1f, (bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat()) },
                        false
                    )
                )
            }
        }
        // The original bitmap is untouched; the view gets a new drawable wrapping the mirrored
        // copy.
        imageView.setImageDrawable(flippedDrawable)
    }
}

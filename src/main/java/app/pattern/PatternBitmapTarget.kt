package app.pattern

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity
import ui.imageutil.PatternView
import u4.c_2
import v4.d_2

class PatternBitmapTarget(private val activity: PatternActivity, private val imageView: PatternView) : c_2<Bitmap>() {
    /**
     * Hides the progress bar, then puts the delivered bitmap into the pattern view.
     */
    override fun b(bitmap: Bitmap, transition: d_2<in Bitmap>?) {
        activity.binding.progressBar.visibility = View.GONE
        imageView.setImageBitmap(bitmap)
    }

    /**
     * Makes the progress bar visible; b hides it again.
     */
    override fun f(placeholder: Drawable?) {
        activity.binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Leaves the view and progress bar unchanged.
     */
    override fun h(placeholder: Drawable?) {
    }
}

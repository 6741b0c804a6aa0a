/*
 * Receives a Glide bitmap load for a PatternView. On success it hides the activity's progress bar
 * and sets the bitmap on the view. On failure it shows the bar.
 */
package app.pattern

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity
import ui.imageutil.PatternView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PatternBitmapTarget(private val activity: PatternActivity, private val imageView: PatternView) : CustomTarget<Bitmap>() {
    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        activity.binding.progressBar.visibility = View.GONE
        imageView.setImageBitmap(bitmap)
    }

    /**
     * Makes the progress bar visible; onResourceReady hides it again.
     */
    override fun onLoadFailed(placeholder: Drawable?) {
        activity.binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Left empty, so the bitmap already set on the view is not removed when Glide clears the load.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

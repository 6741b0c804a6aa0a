/*
 * Glide target that puts a loaded bitmap into the ViewActivity's photo view, then sets the target
 * view's constraint dimension ratio to the bitmap's width:height, so a 1200x800 bitmap gives
 * "1200:800".
 */
package app.actions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tools.text.curvetextonphoto.activity.ViewActivity

class BitmapLoadTarget(
    private val activity: ViewActivity
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        bitmap: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        activity.binding.photoView.setImageBitmap(bitmap)

        // Match the target view's aspect ratio to the loaded bitmap.
        val constraintSet = ConstraintSet()
        // Cloning first keeps every other constraint of the root layout, because applyTo replaces
        // the layout's constraints with this set.
        constraintSet.clone(activity.binding.rootLayout)
        constraintSet.setDimensionRatio(
            activity.binding.targetView.id,
            "${bitmap.width}:${bitmap.height}"
        )

        constraintSet.applyTo(activity.binding.rootLayout)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

package app.actions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import v4.d_2
import com.tools.text.curvetextonphoto.activity.ViewActivity
import u4.c_2

class BitmapLoadTarget(
    private val activity: ViewActivity
) : c_2<Bitmap>() {
    override fun b(
        bitmap: Bitmap,
        transition: d_2<in Bitmap>?
    ) {
        activity.binding.photoView.setImageBitmap(bitmap)

        // Match the target view's aspect ratio to the loaded bitmap.
        val constraintSet = androidx.constraintlayout.widget.d_2()
        constraintSet.c(activity.binding.rootLayout)
        // A 1080x1920 bitmap gives the ratio string "1080:1920", so the view keeps that shape.
        constraintSet.k(
            activity.binding.targetView.id,
            "${bitmap.width}:${bitmap.height}"
        )

        constraintSet.a(activity.binding.rootLayout)
    }

    override fun h(errorDrawable: Drawable?) {
    }
}

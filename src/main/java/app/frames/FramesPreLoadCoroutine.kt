package app.frames

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.ui.hideView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity

/**
 * Hides the tool rows, loads the frame background and loads the image from the
 * "path" extra; once decoded it stores the original bitmap, applies the selected
 * frame and shows the bitmap in the zoom view.
 */
class FramesPreLoadCoroutine(private val activity: FramesEditorActivity) {
    fun run() {
        activity.binding.tBgIV.hideView()
        activity.binding.tTextIV.hideView()
        activity.binding.tStickerIV.hideView()

        val path = activity.intent.getStringExtra("path")
        // The frame background fills loadingIcon while the photo decodes.
        Glide.with(activity).load(R.drawable.framebg).into(activity.binding.loadingIcon)

        // Both Glide caches are bypassed, so the file at path is decoded fresh on every run.
        Glide.with(activity).asBitmap().load(path)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(PreLoadBitmapTarget(activity))
    }

    class PreLoadBitmapTarget(private val activity: FramesEditorActivity) :
        CustomTarget<Bitmap>() {

        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            // The original is stored first, then the selected frame is applied, and only then is
            // the bitmap shown.
            activity.originalBitmap = bitmap
            activity.applyFrame(activity.frameModel?.image)
            activity.binding.zoomImage.setImageBitmap(bitmap)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

    }
}

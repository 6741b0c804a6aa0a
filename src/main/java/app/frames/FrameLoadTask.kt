/*
 * Fetches a frame image as a bitmap with Glide and shows it in the shadow icon, with a rotate
 * animation. load shows the loading animation and warns when there is no network, then starts the
 * request anyway. The request listener only observes the load. The CustomTarget handles the
 * result: it hides the loading animation on both success and failure. On success it also resets
 * the shadow controls before it sets the new bitmap.
 */
package app.frames

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity

class FrameLoadTask(
    private val activity: FramesEditorActivity,
    private val frameUrl: String?
) {
    fun load() {
        activity.binding.loadingAnimation.visibility = View.VISIBLE

        // The warning does not stop the request, so a bundled frame, which is used when frameUrl
        // is null, can still load offline.
        if (!activity.isNetworkAvailable) {
            Toast.makeText(activity, "Please check your internet", Toast.LENGTH_LONG).show()
        }

        val requestBuilder: RequestBuilder<Bitmap> = Glide.with(activity)
            .asBitmap()
            .listener(
                object : RequestListener<Bitmap> {
                    // Both listener callbacks return false, which in Glide means the event is not
                    // consumed, so the target below still gets onResourceReady or onLoadFailed.
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }
            )
        // falls back to the bundled sample frame when no frame is given
        val target = requestBuilder.load(frameUrl ?: R.drawable.ic_sample_frame)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)

        // Disk and memory caching are off, so every call fetches the frame again. A failed load
        // hides the loading animation and tells the user.
        target.into(
            object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    activity.binding.loadingAnimation.visibility = View.GONE
                    Toast.makeText(activity, "Please check your internet", Toast.LENGTH_LONG).show()
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    activity.binding.loadingAnimation.visibility = View.GONE
                    // Clears the colour filter, rotation, label and seek bar to zero, so shadow
                    // settings from an earlier frame do not carry over to the new one.
                    activity.binding.shadowIcon.setColorFilter(Color.TRANSPARENT)
                    activity.binding.shadowIcon.rotation = 0.0f
                    activity.binding.shadowLabel.text = "0"
                    activity.binding.shadowSeekBar.progress = 0
                    activity.binding.shadowIcon.setImageBitmap(resource)
                    // Loads the rotate animation from resources and starts it on the icon once the
                    // new bitmap is in place.
                    val operatingAnim = AnimationUtils.loadAnimation(
                        activity.applicationContext,
                        R.anim.rotate
                    )
                    activity.binding.shadowIcon.startAnimation(operatingAnim)
                    operatingAnim.duration = 1000L
                    operatingAnim.repeatMode = 0
                    operatingAnim.repeatCount = 0
                }
            }
        )
    }
}

/*
 * Receives a bitmap that Glide has loaded and hands it to the save-and-crop flow. The work is
 * launched in the preview activity's lifecycleScope, so it is cancelled if that activity is
 * destroyed.
 */
package app.actions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tools.text.curvetextonphoto.activity.PreviewActivity
import kotlinx.coroutines.launch

class BitmapLoadTarget2(
    private val activity: PreviewActivity
) : CustomTarget<Bitmap>() {
    /**
     * Glide calls this with the decoded bitmap. The transition argument is ignored.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.lifecycleScope.launch {
            DownloadAndSaveCoroutine(activity, resource).run()
        }
    }

    /**
     * This target keeps no reference to the bitmap itself, so there is nothing to clear.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}

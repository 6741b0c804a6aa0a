/*
 * Receives the segmented bitmap and records it both on the activity and in a shared static slot.
 * It then fills the drip editor's views through Glide and makes them touchable. The progress bar
 * is hidden only here, so it stays visible until segmentation calls back.
 */
package drip

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import app.ui.LoggingTouchListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity
import java.io.IOException

class BitmapLoadedCallback(private val activity: DripEditorActivity) : (Bitmap) -> Unit {
    override fun invoke(segmented: Bitmap) {
        DripEditorActivity.lastSegmentedBitmap = segmented
        activity.segmentedBitmap = segmented

        var newImageBitmap: Bitmap? = null

        // A missing or unreadable asset leaves newImageBitmap null.
        try {
            val inputStream = activity.assets.open("drip/style/white.webp")

            newImageBitmap = BitmapFactory.decodeStream(inputStream)
        } catch (e: IOException) {
        }

        newImageBitmap?.let {
            Bitmap.createScaledBitmap(
                it,
                activity.segmentedBitmap?.width ?: 1024,
                activity.segmentedBitmap?.height ?: 1024,
                true
            )
        }

        // The style layer starts out showing the drip_1 drawable.
        Glide.with(activity)
            .load(R.drawable.drip_1)
            .into(activity.binding.dripViewStyle)

        // DiskCacheStrategy.ALL lets Glide keep the cut-out in its disk cache.
        Glide.with(activity)
            .load(segmented)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(activity.binding.dripViewImage)

        activity.binding.progressBar.visibility = View.GONE

        // Each of the three layers gets its own listener instance.
        activity.binding.dripViewImage.setOnTouchListener(LoggingTouchListener())
        activity.binding.dripViewStyle.setOnTouchListener(LoggingTouchListener())
        activity.binding.dripViewBackground.setOnTouchListener(LoggingTouchListener())
    }
}

package app.sticker

import android.widget.RelativeLayout
import app.pattern.NoOpTouchListener
import app.pattern.PatternBitmapTarget
import app.pattern.PatternStickerListener
import app.pattern2.StickerAdapter
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity
import ui.imageutil.PatternView

class StickerSelectListener(private val fragment: StickerApiFragment) : StickerAdapter.OnStickerSelectedListener {

    /**
     * The host activity must be a PatternActivity; any other host throws ClassCastException.
     */
    override fun onStickerSelected(stickerUrl: String) {
        // get context from fragment
        val context = fragment.requireActivity() as PatternActivity

        context.mode = PatternActivity.Mode.STICKER

        val stickerView = PatternView(context)

        // Create a request to load the sticker image
        val request = com.bumptech.glide.Glide.with(context)
            .asBitmap()
            .load(stickerUrl)

        // The bitmap is delivered through PatternBitmapTarget rather than being set on the view
        // directly.
        request.into(
            PatternBitmapTarget(
                context, stickerView
            )
        )

        stickerView.setOperationListener(PatternStickerListener(context, stickerView))

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        // Add the sticker to the container
        context.binding.container.addView(stickerView, params)

        // Select the sticker automatically
        if (context.selectedSticker != null) {
            // Only one sticker is in edit mode at a time, so the previous selection leaves it
            // first.
            context.selectedSticker!!.setInEdit(false)
        }
        context.selectedSticker = stickerView
        context.selectedSticker!!.setInEdit(true)
        stickerView.setOnTouchListener(NoOpTouchListener())
    }
}

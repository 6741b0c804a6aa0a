/*
 * Moves edit mode to whichever PatternView gets selected and records it as the activity's
 * currentSticker. On delete, it removes its own sticker view from the square container.
 */
package app.pattern

import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity
import ui.imageutil.PatternView

class PatternStickerListener(
    private val activity: PatternActivity,
    private val sticker: PatternView
) : PatternView.OnStickerListener {
    override fun onStickerSelected(instance: PatternView?) {
        // The previous sticker is cleared first, and currentSticker must be non-null here or the
        // !! throws.
        activity.currentSticker!!.setInEdit(false)
        activity.currentSticker = instance
        instance!!.setInEdit(true)
    }

    override fun onStickerDeleted() {
        activity.binding.iSquare.removeView(sticker)
    }

    override fun onStickerDeselected() {
    }
}

package app.actions

import ui.ads.CustomBottomSheet
import app.ui.getLocalizedString
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.SpiralActivity

/**
 * Asks the user to confirm saving a spiral-edited image.
 *
 * Responsibilities:
 * - Show a confirmation bottom sheet before saving the image.
 * - Pass custom dialog text and callback to the [CustomBottomSheet].
 *
 * @param activity Reference to [SpiralActivity] to access fragment manager and localization.
 */
class SpiralSaveAction (private val activity: SpiralActivity) : () -> Unit {
    /**
     * Only shows the sheet; the image is written in SpiralSaveCallback.onDismissed, and the tag
     * matches BlenderSaveAction.
     */
    override fun invoke() {
        val customBottomSheet = CustomBottomSheet(
            getLocalizedString(R.string.are_you_sure_you_want_to_save, activity),
            SpiralSaveCallback(activity)
        )
        customBottomSheet.show(activity.supportFragmentManager, "SaveDialog")
    }
}

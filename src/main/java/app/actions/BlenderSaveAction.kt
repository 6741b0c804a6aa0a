package app.actions

import ui.ads.CustomBottomSheet
import app.ui.getLocalizedString
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.BlenderActivity

/**
 * Shows a confirmation [CustomBottomSheet] before saving, with a
 * [BlenderSaveCallback] as its listener.
 *
 * @param activity The activity whose fragment manager shows the dialog.
 */
class BlenderSaveAction(private val activity: BlenderActivity) : () -> Unit {

    /**
     * Creates a [CustomBottomSheet] with a localized confirmation message
     * and a [BlenderSaveCallback] listener, then shows it through the
     * support fragment manager of [activity].
     */
    override fun invoke() {
        // Only asks for confirmation; the save itself is left to the listener.
        val customBottomSheet = CustomBottomSheet(
            getLocalizedString(R.string.are_you_sure_you_want_to_save, activity),
            BlenderSaveCallback(activity)
        )

        // Uses the same "SaveDialog" tag as SpiralSaveAction.
        customBottomSheet.show(activity.supportFragmentManager, "SaveDialog")
    }
}

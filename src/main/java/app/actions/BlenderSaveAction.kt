package app.actions

import ui.ads.CustomBottomSheet
import app.ui.getLocalizedString
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.BlenderActivity

/**
 * Shows a confirmation [CustomBottomSheet] before saving, with a
 * [BlenderSaveCallback] as its listener.
 *
 * @param bsActivity The activity whose fragment manager shows the dialog.
 */
class BlenderSaveAction(private val bsActivity: BlenderActivity) : () -> Unit {

    /**
     * Creates a [CustomBottomSheet] with a localized confirmation message
     * and a [BlenderSaveCallback] listener, then shows it through the
     * support fragment manager of [bsActivity].
     */
    override fun invoke() {
        // Only asks for confirmation; the save itself is left to the listener.
        val customBottomSheet = CustomBottomSheet(
            getLocalizedString(R.string.are_you_sure_you_want_to_save, bsActivity),
            BlenderSaveCallback(bsActivity)
        )

        // Uses the same "SaveDialog" tag as SpiralSaveAction.
        customBottomSheet.show(bsActivity.supportFragmentManager, "SaveDialog")
    }
}

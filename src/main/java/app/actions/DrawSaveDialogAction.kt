/*
 * Shows a CustomBottomSheet with the localized save prompt under the tag "SaveDialog"; its
 * listener, SaveAnalyticsCallback, logs the save and queues the export.
 */
package app.actions

import app.ui.getLocalizedString
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import ui.ads.CustomBottomSheet

/**
 * Asks the user to confirm saving before the drawing is exported.
 */
class DrawSaveDialogAction(
    private val activity: DrawTextOnImgActivity
) : Function0<Unit> {
    override fun invoke() {
        CustomBottomSheet(
            getLocalizedString(R.string.are_you_sure_you_want_to_save, activity),
            SaveAnalyticsCallback(activity)
        ).apply {
            // The qualifier is needed because inside apply a bare activity would resolve to the
            // sheet's own fragment activity.
            show(this@DrawSaveDialogAction.activity.supportFragmentManager, "SaveDialog")
        }
    }

}

/*
 * Shows the mirror screen's save prompt in a CustomBottomSheet tagged "SaveDialog", with
 * ExportSaveCallback as its listener.
 */
package app.actions

import app.ui.getLocalizedString
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.MirrorActivity
import ui.ads.CustomBottomSheet

class MirrorSaveDialogAction(
    private val activity: MirrorActivity
) : Function0<Unit> {
    override fun invoke() {
        CustomBottomSheet(
            getLocalizedString(R.string.are_you_sure_you_want_to_save, activity),
            ExportSaveCallback(activity)
        ).apply {
            // The qualifier picks the outer activity, not the sheet's own.
            show(this@MirrorSaveDialogAction.activity.supportFragmentManager, "SaveDialog")
        }
    }
}

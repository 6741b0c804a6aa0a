/*
 * Deferred action that asks the user to confirm saving in a CustomBottomSheet tagged "SaveDialog";
 * SaveConfirmListener does the save when the sheet reports dismissal.
 */
package drip

import ui.ads.CustomBottomSheet
import app.ui.getLocalizedString
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity

class ShowSaveDialog(private val activity: DripEditorActivity) : () -> Unit {

    override fun invoke() {
        CustomBottomSheet(
            getLocalizedString(R.string.are_you_sure_you_want_to_save, activity),
            SaveConfirmListener(activity)
        ).show(activity.supportFragmentManager, "SaveDialog")
    }

}

/*
 * Shows a ConfirmDialog with the localized save question under the fragment tag SaveDialog; its
 * SaveConfirmListener starts the save only after the dialog is dismissed.
 */
package app.frames

import app.dialogs.ConfirmDialog
import app.ui.getLocalizedString
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity

class ShowSaveDialog(
    private val activity: FramesEditorActivity
) : () -> Unit {
    override fun invoke() {
        ConfirmDialog(
            getLocalizedString(R.string.are_you_sure_you_want_to_save, activity),
            SaveConfirmListener(activity)
        ).show(activity.supportFragmentManager, "SaveDialog")
    }
}

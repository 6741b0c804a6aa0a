/*
 * Builds and shows EffectActivity's save-confirmation dialog from a custom layout and fills its
 * title, message, logo and both button labels with localized strings. The same dialog instance
 * goes to both button handlers. The positive one hands off to SaveConfirmClickHandler, which
 * dismisses it and starts the save.
 */
package app.actions

import android.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import app.databinding.DialogCustomLayoutBinding
import app.ui.getLocalizedString
import app.ui.setClickAction
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.EffectActivity

class SaveDialogLauncher(private val activity: EffectActivity) : () -> Unit {
    override fun invoke() {
        val dialogBinding = DialogCustomLayoutBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setView(dialogBinding.root).create()
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog backdrop.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        
        dialogBinding.titleText.text = getLocalizedString(R.string.save_design, activity)
        dialogBinding.messageText.text = getLocalizedString(R.string.are_you_sure_you_want_to_save, activity)
        dialogBinding.logoImage.setImageDrawable(ResourcesCompat.getDrawable(dialogBinding.logoImage.resources, R.drawable.ic_save_dialog, null))
        
        dialogBinding.negativeButton.text = getLocalizedString(R.string.cancel, activity)
        setClickAction(dialogBinding.negativeButton, CancelClickHandler(dialog))
        
        dialogBinding.positiveButton.text = getLocalizedString(R.string.save, activity)
        setClickAction(dialogBinding.positiveButton, SaveConfirmClickHandler(dialog, activity))
        
        // Shown only after both click actions are attached.
        dialog.show()
    }
}

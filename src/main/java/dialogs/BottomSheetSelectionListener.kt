package dialogs

import android.app.Activity
import ui.ads.CustomBottomSheet

/** Yes/no answer of a confirmation sheet: confirm calls [yesClicked], cancel [noClicked]. */
abstract class BottomSheetSelectionListener(val activity: Activity) : CustomBottomSheet.Listener {
    abstract fun yesClicked()
    abstract fun noClicked()

    override fun onDismissed() = yesClicked()
    override fun onCancelled() = noClicked()
}

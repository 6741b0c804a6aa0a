package dialogs

import ui.ads.CustomBottomSheet

/** The app's confirmation sheet under the name PixLab calls: Yes calls the listener's onConfirm. */
class SaveDialog(message: String, listener: OnConfirmListener) : CustomBottomSheet(message, listener) {

    interface OnConfirmListener : CustomBottomSheet.Listener {
        fun onConfirm()

        override fun onDismissed() = onConfirm()
    }
}

package app.dialogs

import ui.ads.CustomBottomSheet

/** The app's confirmation sheet under the name the frames save calls: Yes tells the listener. */
class ConfirmDialog(message: String, listener: Listener) : CustomBottomSheet(message, listener) {

    interface Listener : CustomBottomSheet.Listener
}

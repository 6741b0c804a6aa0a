package app.actions

import android.app.AlertDialog
import android.view.View

/** Cancel of a dialog: closes it. */
class CancelClickHandler(private val dialog: AlertDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}

/*
 * Click handler that dismisses the given AlertDialog, whatever view was clicked.
 */
package app.actions

import android.app.AlertDialog
import android.view.View

class DismissDialogAction(private val dialog: AlertDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}

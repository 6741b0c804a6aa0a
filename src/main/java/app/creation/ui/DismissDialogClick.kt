/*
 * Click handler that dismisses the given dialog whenever it is invoked.
 */
package app.creation.ui

import android.app.AlertDialog
import android.view.View

class DismissDialogClick(private val dialog: AlertDialog) : Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}

package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Asks the given question; the positive answer calls the listener, the negative one only closes. */
class SaveDialog(private val message: String, private val listener: OnConfirmListener) : DialogFragment() {

    interface OnConfirmListener {
        fun onConfirm()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener.onConfirm() }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
}

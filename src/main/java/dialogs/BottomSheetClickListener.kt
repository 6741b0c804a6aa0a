package dialogs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.ads.CustomBottomSheet

/** The two buttons of a confirmation sheet, each given the sheet: left = cancel, right = confirm. */
interface BottomSheetClickListener {
    fun onLeftButtonClicked(bottomSheetDialogFragment: BottomSheetDialogFragment?)
    fun onRightButtonClicked(bottomSheetDialogFragment: BottomSheetDialogFragment?)
}

/** Passes a sheet's confirm and cancel to a [BottomSheetClickListener] together with the sheet. */
class SheetButtonsListener(private val buttons: BottomSheetClickListener) : CustomBottomSheet.Listener {
    var sheet: CustomBottomSheet? = null

    override fun onDismissed() = buttons.onRightButtonClicked(sheet)
    override fun onCancelled() = buttons.onLeftButtonClicked(sheet)
}

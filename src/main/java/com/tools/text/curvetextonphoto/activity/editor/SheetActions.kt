package com.tools.text.curvetextonphoto.activity.editor

import android.app.Dialog
import android.view.View

/** Close button of the palette sheet. */
class CloseSheetAction(private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(view: View) = dialog.dismiss()
}

/** Close button of the HSL sheet. */
class ClosePickerSheetAction(private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(view: View) = dialog.dismiss()
}

package com.tools.text.curvetextonphoto.activity.editor

import ui.ads.CustomBottomSheet

/** Confirming the sheet shown on Back leaves the drip editor. */
class SaveDialogListener(private val activity: DripEditorActivity) : CustomBottomSheet.Listener {
    override fun onDismissed() {
        activity.finish()
    }
}

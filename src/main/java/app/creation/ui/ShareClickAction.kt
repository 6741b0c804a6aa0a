package app.creation.ui

import android.view.View
import app.ui.shareApp

/** Settings row "Share app": the share sheet with the store link. */
class ShareClickAction(private val fragment: SettingsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.requireActivity().shareApp()
    }
}

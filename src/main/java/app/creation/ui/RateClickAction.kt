package app.creation.ui

import android.view.View
import rating.RateUsDialog

/** Settings row "Rate us": opens the rating dialog. */
class RateClickAction(private val fragment: SettingsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        RateUsDialog().show(fragment.childFragmentManager, "RateUsDialog")
    }
}

package app.creation.ui

import android.content.ActivityNotFoundException
import android.view.View
import android.widget.Toast
import app.ui.buildMarketIntent

/** Settings row "Update": the app's store listing, in the store app or else in a browser. */
class UpdateClickAction(private val fragment: SettingsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = fragment.requireActivity()
        try {
            fragment.startActivity(buildMarketIntent(activity, "market://details"))
        } catch (e: ActivityNotFoundException) {
            try {
                fragment.startActivity(buildMarketIntent(activity, "https://play.google.com/store/apps/details"))
            } catch (e2: ActivityNotFoundException) {
                Toast.makeText(activity, "Not Supported", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

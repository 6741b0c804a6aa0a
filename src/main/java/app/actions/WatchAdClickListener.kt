/*
 * Handles the watch-ad button of a dialog in the text-drawing activity. It closes the dialog and,
 * when online, shows a rewarded ad with HideWatermarkAction as the third callback. When offline it
 * only shows a toast.
 */
package app.actions

import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import app.ui.isNetworkAvailable
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity

class WatchAdClickListener(
    private val dialog: AlertDialog,
    private val activity: DrawTextOnImgActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        with(activity) {
            if (isNetworkAvailable()) {
                showRewardedAd(NoOpAction2, DrawRetryToast(this), HideWatermarkAction(this))
            } else {
                Toast.makeText(this, "No Internet. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

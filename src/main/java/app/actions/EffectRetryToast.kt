/*
 * Shows a short retry toast in the effect activity. WatchAdConfirmClick passes it to
 * showRewardedAd as the second callback.
 */
package app.actions

import android.widget.Toast
import com.tools.text.curvetextonphoto.activity.EffectActivity

class EffectRetryToast(
    private val activity: EffectActivity
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(activity, "Please try again. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
    }
}

/*
 * Shows a short retry toast in the text-drawing activity. WatchAdClickListener passes it to
 * showRewardedAd as the second callback.
 */
package app.actions

import android.widget.Toast
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity

class DrawRetryToast(
    private val activity: DrawTextOnImgActivity
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(activity, "Please try again. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
    }
}

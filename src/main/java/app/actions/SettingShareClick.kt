/*
 * Share click handler for the settings screen.
 */
package app.actions

import android.os.Handler
import android.os.Looper
import android.view.View
import app.ui.shareApp
import com.tools.text.curvetextonphoto.activity.SettingActivity
import n.SettingDelayedAction

class SettingShareClick(
    private val activity: SettingActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Disables the share row before sharing; the posted SettingDelayedAction runs on the main
        // thread 3000 ms later.
        activity.binding.mCLShare.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(SettingDelayedAction(14, activity), 3000)
        shareApp(activity)
    }
}

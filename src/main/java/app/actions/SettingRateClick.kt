/*
 * Click handler that ignores the clicked view and starts the rate-app flow.
 */
package app.actions

import android.view.View
import app.ui.rateApp
import com.tools.text.curvetextonphoto.activity.SettingActivity

class SettingRateClick(private val activity: SettingActivity) : (View) -> Unit {
    override fun invoke(view: View) = rateApp(activity)
}

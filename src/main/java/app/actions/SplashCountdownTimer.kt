/*
 * Waits the given milliseconds, ticking every second without acting. It then has the application's
 * app-open ad manager show an ad and moves to the next screen once the ad reports it has finished.
 */
package app.actions

import android.os.CountDownTimer
import android.util.Log
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.activity.CurveSActivity

class SplashCountdownTimer(private val activity: CurveSActivity, millis: Long) : CountDownTimer(millis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // If the application is not MyApplication, no ad is attempted: the error is logged and
        // navigation happens immediately.
        val app = activity.application as? MyApplication ?: run {
            Log.e("SplashActivity", "Failed to cast application to MyApplication.")
            activity.navigateToNextScreen()
            return
        }

        val dismissCallback = AdDismissCallback(activity)
        app.appOpenAdManager.showAd(activity, dismissCallback)
    }

    class AdDismissCallback(private val activity: CurveSActivity) : MyApplication.AdFinishedCallback {
        override fun onFinished() {
            activity.navigateToNextScreen()
        }
    }
}

/*
 * Keeps AdsActivity's static interstitialAd and interstitialShowing in step with the three
 * overridden a_2 callbacks and logs each one under the activity's screenTag. C and E both clear
 * the ad, reset the flag and run dismiss. Only C then asks the activity for a new ad, and G sets
 * the flag.
 */
package app.actions

import android.util.Log
import com.tools.text.curvetextonphoto.activity.AdsActivity

class AdCallback(
    private val dismiss: () -> Unit,
    private val activity: AdsActivity
) : android.support.v4.media.a_2() {
    
    override fun C() {
        dismiss.invoke()
        AdsActivity.interstitialShowing = false
        AdsActivity.interstitialAd = null
        activity.loadInterstitialAd()
        Log.d(activity.screenTag, "The ad was dismissed.")
    }

    override fun E(adError: p5.b_2) {
        AdsActivity.interstitialAd = null
        dismiss.invoke()
        AdsActivity.interstitialShowing = false
        Log.d(activity.screenTag, "The ad failed to show.")
    }

    override fun G() {
        Log.d(activity.screenTag, "The ad was shown.")
        AdsActivity.interstitialShowing = true
    }
}

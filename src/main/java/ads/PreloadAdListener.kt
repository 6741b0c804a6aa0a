package ads

import android.app.Activity
import android.util.Log
import com.tools.text.curvetextonphoto.activity.AdsActivity
import p5.l_2

/**
 * Ad listener of [NativeAds.preLoadNativeAd]: either outcome ends the pending request, so another
 * native load may start. The loaded ad itself reaches na.NativeAdLoadedListener.
 */
class PreloadAdListener(private val activity: Activity, private val adUnitId: String) : p5.d_2() {

    override fun c(adError: l_2) {
        AdsActivity.interstitialPending = false
        Log.d("NativeAd", "preLoadNativeAd: $adUnitId failed $adError")
    }

    override fun f() {
        AdsActivity.interstitialPending = false
        Log.d("NativeAd", "preLoadNativeAd: $adUnitId loaded")
    }
}

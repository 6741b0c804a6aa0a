/*
 * Forwards the three overrides of p5.d_2 to typed action objects while keeping
 * AdsActivity.interstitialPending and NativeAds.isNativeLoading in step. Its bodies match the
 * anonymous listener built in NativeAds.loadNativeAd.
 */
package ads

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import p5.l_2
import ui.ads.EmptyAction
import ui.ads.HideLayoutRetryAction
import ui.ads.ShowLayoutFallbackAction

class NativeAdListener(
    private val onFailed: HideLayoutRetryAction,
    private val onLoaded: ShowLayoutFallbackAction,
    private val onClicked: EmptyAction,
    private val adUnitId: String,
    private val activity: FragmentActivity
) :
    p5.d_2() {


    override fun b() {
        onClicked()
        Log.d("NativeAd", "onAdClicked: on native ad Clicked")
        when (adUnitId) {

            // Only home_native clears nativeAdFirst, so the next NativeAds.loadNativeAd for that
            // unit makes a new request instead of showing the clicked ad again. Every other unit
            // only sets the loading flag.
            activity.getString(R.string.home_native) -> {
                AdsActivity.nativeAdFirst = null
                NativeAds.isNativeLoading.value = true
            }

            else -> NativeAds.isNativeLoading.value = true
        }
    }

    /**
     * c and f both clear interstitialPending before the callback runs, so a callback that starts
     * another load is not stopped by that guard. isNativeLoading is set last, and as a LiveData
     * setValue this must run on the main thread.
     */
    override fun c(adError: l_2) {
        AdsActivity.interstitialPending = false
        Log.d("NativeAd", "onAdFailedToLoad: on native ad fail $adError")
        onFailed()
        NativeAds.isNativeLoading.value = false
    }

    override fun f() {
        AdsActivity.interstitialPending = false
        Log.d("NativeAd", "onAdLoaded: on native ad loaded")
        onLoaded()
        NativeAds.isNativeLoading.value = false
    }

}

package na

import adsdk.NativeAdLoader
import android.app.Activity
import com.google.android.gms.internal.ads.LoadedNativeAd
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity

/**
 * Keeps a preloaded native ad in the slot of its unit: home in nativeAdFirst, language in
 * nativeAdSecond, intro in nativeAdThird.
 */
class NativeAdLoadedListener(private val adUnitId: String, private val activity: Activity) :
    NativeAdLoader.OnAdLoadedListener {

    override fun onAdLoaded(nativeAd: LoadedNativeAd) {
        when (adUnitId) {
            activity.getString(R.string.language_native) -> AdsActivity.nativeAdSecond = nativeAd
            activity.getString(R.string.intro_native) -> AdsActivity.nativeAdThird = nativeAd
            else -> AdsActivity.nativeAdFirst = nativeAd
        }
    }
}

package ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import p5.l_2

/**
 * Keeps the activity and container so that a click can put a freshly loaded banner in the same
 * place.
 */
class BannerAdListener(
    private val activity: Activity,
    private val container: FrameLayout,
    private val onFailed: () -> Unit,
    private val onClicked: () -> Unit,
    private val onLoaded: () -> Unit
) :
    p5.d_2() {

    /** Banner to put in the container once it loads (ArtActivity's form). */
    private var bannerView: View? = null

    constructor(onLoaded: () -> Unit, container: FrameLayout, adView: AdView, onFailed: () -> Unit) :
        this(adView.context as Activity, container, onFailed, {}, onLoaded) {
        bannerView = adView
    }

    override fun b() {
        onClicked()
        // When an ad is clicked, immediately load the next one
        NativeAds.loadBannerAd(activity, container, onFailed, onLoaded, onClicked)
    }

    // Called when an ad fails to load
    override fun c(adError: l_2) {
        // Trigger the callback to notify on ad failure
        onFailed()
    }

    override fun f() {
        bannerView?.let { if (it.parent == null) container.addView(it) }
        // Trigger the callback to notify on successful ad loading
        onLoaded()
    }
}

package ads

import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import p5.l_2

/**
 * Banner listener of [AdsInformation.loadBanner]: on load the banner replaces the shimmer in the
 * container; on failure the container, the shimmer and the unit views are hidden.
 */
class AdsInformationListener(
    private val shimmerLayout: ShimmerFrameLayout,
    private val adsInformation: AdsInformation,
    private val adaptiveAdLayout: FrameLayout,
    private val callback: AdsCallback,
    private val adUnitView: View?,
    private val adUnitSelectView: View?
) : p5.d_2() {

    override fun b() {
        callback.onAdClicked()
    }

    override fun c(adError: l_2) {
        adaptiveAdLayout.removeAllViews()
        adaptiveAdLayout.visibility = View.GONE
        shimmerLayout.stopShimmer()
        shimmerLayout.visibility = View.GONE
        adUnitView?.visibility = View.GONE
        adUnitSelectView?.visibility = View.GONE
        callback.onError(adError.message)
    }

    override fun f() {
        shimmerLayout.stopShimmer()
        shimmerLayout.visibility = View.GONE
        adaptiveAdLayout.removeAllViews()
        adsInformation.adView?.let { adaptiveAdLayout.addView(it) }
        adaptiveAdLayout.visibility = View.VISIBLE
        callback.onAdLoaded()
    }
}

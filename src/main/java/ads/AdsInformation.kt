/*
 * Creates a p5.i_2 for one unit id, sizes it from the caller's p5.g_2 or from the target
 * container's width, then gives it a request and an AdsInformationListener. Connectivity, the
 * enable flag and a non-empty unit id are checked first. If a check fails, the container and
 * optional views are hidden and AdsCallback.onError is called; a thrown exception takes a similar
 * path. The created view is kept in adView so it outlives the call.
 */
package ads

import android.app.Activity
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import app.ui.isNetworkAvailable
import com.facebook.shimmer.ShimmerFrameLayout

class AdsInformation {
    /**
     * Replaced by each call that reaches the creation step; calls that stop at an earlier check
     * leave the previous value in place.
     */
    var adView: p5.i_2? = null

/**
 * A null activity makes the call a no-op with no callback. This method does not attach adView to
 * adaptiveAdLayout itself; AdsInformationListener receives that layout, the shimmer and this
 * instance.
 */
fun loadBanner(activity: Activity?,
                              adaptiveAdLayout: FrameLayout,
                              shimmerLayout: ShimmerFrameLayout,
                              adUnitView: View? = null,
                              adUnitSelectView: View? = null,
                              adUnitId: String,
                              adSize: p5.g_2? = null,
                              adEnable: Boolean = true,
                              callback: AdsCallback,
                              // Banner width in dp some editors pass (320); the adaptive size is
                              // worked out from the container, so it is not read.
                              adWidth: Int = 0) {
    try {
        activity?.let {

            val isInternetConnected = activity.isNetworkAvailable()

            // All three must hold; for example an empty adUnitId with network and adEnable true
            // still takes the hide-and-report branch.
            if (isInternetConnected && adEnable && adUnitId.isNotEmpty()) {
                // Returns with no callback and before any visibility change, so the caller sees
                // neither onError nor a hidden layout.
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }

                adaptiveAdLayout.visibility = View.VISIBLE
                adUnitView?.let {
                    it.visibility = View.VISIBLE
                }

                adUnitSelectView?.let {
                    it.visibility = View.VISIBLE
                }

                adView = p5.i_2(activity).also {
                    it.setAdUnitId(adUnitId)
                }

                // Set the ad size.
                if (adSize == null) {
                    // With no explicit size, getAdSize derives one from the container's current
                    // width.
                    adView?.setAdSize(getAdSize(adaptiveAdLayout, activity))
                } else {
                    adView?.setAdSize(adSize)
                }

                // Create an ad request.
                val adRequest = p5.f_2(p5.f_2.a_2())

                // Start loading the ad.
                adView?.a(adRequest)
                adView?.setAdListener(
                    AdsInformationListener(shimmerLayout, this, adaptiveAdLayout, callback, adUnitView, adUnitSelectView)
                )
            } else {
                adaptiveAdLayout.removeAllViews()
                adaptiveAdLayout.visibility = View.GONE
                shimmerLayout.visibility = View.GONE
                adUnitView?.let {
                    it.visibility = View.GONE
                }
                adUnitSelectView?.let {
                    it.visibility = View.GONE
                }
                Log.e(
                    "AdsInformation",
                    "adEnable = $adEnable, isAppPurchased = ${false}, isInternetConnected = $isInternetConnected"
                )
                callback.onError("adEnable = $adEnable, isAppPurchased = ${false}, isInternetConnected = $isInternetConnected")
            }
        }
    } catch (e: Exception) {
        // Unlike the else branch, this path leaves shimmerLayout and the optional unit views as
        // they were; a null e.message becomes the text "null".
        adaptiveAdLayout.removeAllViews()
        adaptiveAdLayout.visibility = View.GONE
        Log.e("AdsInformation", e.message.toString())
        callback.onError(e.message.toString())
    }
}

// Adaptive banner size for the container's width in dp, falling back to the screen width.
private fun getAdSize(adaptiveAdLayout: FrameLayout, activity: Activity): p5.g_2 {
    val display = activity.windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)
    val density = outMetrics.density
    val frameWidth = adaptiveAdLayout.width.toFloat()
    // A container not yet laid out reports width 0, so the screen width is used. Example: 1080 px
    // at density 2.75 gives 392 dp, since 392.7 is truncated by toInt.
    val widthPixels = if (frameWidth == 0f) {
        outMetrics.widthPixels.toFloat()
    } else {
        frameWidth
    }
    return p5.g_2.a((widthPixels / density).toInt(), activity)
}
}

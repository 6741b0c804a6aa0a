/*
 * Puts native ads and banners into FrameLayout containers. State is shared through AdsActivity:
 * interstitialPending is a single in-flight flag that loadNativeAd and preLoadNativeAd check
 * before starting a request, and nativeAdFirst, nativeAdSecond and nativeAdThird hold ads that
 * loadNativeAd shows without a new request. isNativeLoading goes true on a click and false when a
 * loadNativeAd request ends. populateNativeAdView binds a b_2 to an inflated NativeAdView;
 * loadNativeAd's cached path and loadOfflineNativeAd both call it before placing the view.
 */
package ads

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.ui.hideView
import app.ui.isNetworkAvailable
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.i50
import com.google.android.gms.internal.ads.sp
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import e6.b_2
import na.NativeAdLoadedListener
import p5.l_2
import sg.TypedHolder
import w5.q3_2

object NativeAds {
    private const val TAG = "TAG"

    @JvmField
    val isNativeLoading = MutableLiveData<Boolean>()
    val loadingState: MutableLiveData<Boolean> = isNativeLoading

    /**
     * Disabled or offline calls onFailed. A cached ad for the unit is shown at once with onLoaded.
     * Otherwise one request starts, unless another is pending, in which case the call returns with
     * no callback at all.
     */
    fun loadNativeAd(
        activity: Activity,
        container: FrameLayout,
        layoutId: Int,
        adUnitId: String,
        enabled: Boolean,
        onFailed: () -> Unit,
        onLoaded: () -> Unit,
        onClick: () -> Unit
    ) {
        if (!enabled) {
            onFailed()
            return
        }

        val inflater: LayoutInflater = activity.layoutInflater
        // Inflated without a parent; the layout root must be a NativeAdView or the cast throws,
        // and nothing in this method catches it.
        val adView: NativeAdView = inflater.inflate(layoutId, null) as NativeAdView

        if (!activity.isNetworkAvailable()) {
            onFailed()
            return
        }
        val nativeAdHolder = TypedHolder<b_2?>()

        val adLoader: p5.e_2
        // Maps the unit id to a cached ad: intro_native to nativeAdThird, language_native to
        // nativeAdSecond, and home_native or any other id to nativeAdFirst. Branches compare
        // resolved strings, so if two resources hold the same text the first branch wins.
        nativeAdHolder.item = when (adUnitId) {
            activity.getString(R.string.home_native) -> AdsActivity.nativeAdFirst
            activity.getString(R.string.intro_native) -> AdsActivity.nativeAdThird
            activity.getString(R.string.language_native) -> AdsActivity.nativeAdSecond
            else -> AdsActivity.nativeAdFirst
        }

        if (nativeAdHolder.item == null) {
            // This guard is shared with preLoadNativeAd: while the flag is true, no second request
            // starts and the caller gets neither onLoaded nor onFailed.
            if (AdsActivity.interstitialPending) return
            AdsActivity.interstitialPending = true
            val builder = p5.e_2.a_2(activity, adUnitId)
                .b(
                    AdBindingListener(
                        nativeAdHolder,
                        container,
                        adView,
                    )
                )
                .c(
                    object : p5.d_2() {
                        // Runs onClick first. For home_native it also clears nativeAdFirst, so the
                        // next call for that unit requests a new ad rather than reusing the
                        // clicked one.
                        override fun b() {
                            onClick()
                            Log.d("NativeAd", "onAdClicked: on native ad Clicked")
                            when (adUnitId) {
                                activity.getString(R.string.home_native) -> {
                                    AdsActivity.nativeAdFirst = null
                                    isNativeLoading.value = true
                                }

                                else -> isNativeLoading.value = true
                            }
                        }

                        // Both end paths clear interstitialPending before the caller's callback,
                        // so a callback that starts another load passes the guard above;
                        // isNativeLoading is set false last.
                        override fun c(adError: l_2) {
                            AdsActivity.interstitialPending = false
                            Log.d("NativeAd", "onAdFailedToLoad: on native ad fail $adError")
                            onFailed()
                            isNativeLoading.value = false
                        }

                        override fun f() {
                            AdsActivity.interstitialPending = false
                            Log.d("NativeAd", "onAdLoaded: on native ad loaded")
                            onLoaded()
                            isNativeLoading.value = false
                        }
                    }
                )
            adLoader = builder.a()
            adLoader.a(p5.f_2(p5.f_2.a_2()))
        } else {
            // The cached ad is not cleared, so the same instance is shown on every later call
            // until the field is replaced or nulled. onLoaded runs before the view is filled and
            // attached.
            onLoaded()
            populateNativeAdView(nativeAdHolder.item!!, adView)
            container.removeAllViews()
            container.addView(adView)
            AdsActivity.interstitialPending = false
        }
    }

    /**
     * loadNativeAd with the unit id first.
     */
    fun loadNativeAds(
        activity: Activity,
        adUnitId: String,
        enabled: Boolean,
        container: FrameLayout,
        layoutId: Int,
        onFailed: () -> Unit,
        onLoaded: () -> Unit,
        onClick: () -> Unit
    ) = loadNativeAd(activity, container, layoutId, adUnitId, enabled, onFailed, onLoaded, onClick)

    /**
     * Always uses the editscreen_banner unit id. The banner is added to the container at the end
     * of the call, before any result. BannerAdListener's primary constructor leaves its bannerView
     * null, so its f() only forwards to onLoaded. Its b() calls loadBannerAd again with the same
     * container, replacing this banner.
     */
    fun loadBannerAd(
        activity: Activity,
        frameLayout: FrameLayout,
        onFailed: () -> Unit,
        onLoaded: () -> Unit,
        onClicked: () -> Unit
    ) {

        val showAppOpenAd = MyApplication.shouldShowAppOpenAd
        val bannerAd: p5.k_2 = p5.i_2(activity)
        val bannerId = activity.getString(R.string.editscreen_banner)

        if (!activity.isNetworkAvailable()) {
            onFailed()
            return
        }

        // Width in dp from the container, or from the screen while the container has width 0; for
        // example a 720 px container at density 2.0 gives 360.
        val adWidth = run {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val frameWidth = frameLayout.width.toFloat()
            val widthPixels = if (frameWidth == 0f) {
                outMetrics.widthPixels.toFloat()
            } else {
                frameWidth
            }
            (widthPixels / density).toInt()
        }
        Log.d(TAG, "loadShareBannerAd: $adWidth")
        val shareBannerRequest = q5.a_2(q5.a_2.a_3())
        val adSize = p5.g_2(adWidth, 0)
        adSize.f = 120
        adSize.e = true
        bannerAd.setAdSize(adSize)
        bannerAd.setAdUnitId(bannerId)
        bannerAd.a(shareBannerRequest)
        bannerAd.setAdListener(
            BannerAdListener(
                activity,
                frameLayout,
                { onFailed() },
                { onClicked() },
                { onLoaded() }
            )
        )
        // Clearing first keeps repeated calls, including the one from BannerAdListener.b(), from
        // stacking banners.
        frameLayout.removeAllViews()
        frameLayout.addView(bannerAd)
    }


    /**
     * Each view is looked up by a fixed id; an id missing from the layout leaves that slot null,
     * and its block below is skipped. setNativeAd runs last, after every asset view is assigned.
     */
    @JvmStatic
    fun populateNativeAdView(nativeAd: b_2, adView: NativeAdView) {
        adView.mediaView = adView.findViewById(R.id.media_view)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)

        adView.headlineView?.let { headline ->
            Log.d(TAG, "populateNativeAdView: ${nativeAd.d()}")
            (headline as TextView).apply {
                text = nativeAd.d()
                isSelected = true
            }
        }

        adView.bodyView?.let { body ->
            if (nativeAd.b() == null) {
                // Body, call-to-action and media use INVISIBLE when empty, keeping their layout
                // space; icon, store, price and rating use GONE, which collapses it.
                body.visibility = View.INVISIBLE
            } else {
                body.visibility = View.VISIBLE
                (body as TextView).text = nativeAd.b()
            }
        }

        adView.callToActionView?.let { cta ->
            if (nativeAd.c() == null) {
                cta.visibility = View.INVISIBLE
            } else {
                cta.visibility = View.VISIBLE
                (cta as Button).text = nativeAd.c()
            }
        }

        adView.mediaView?.let { media ->
            if (nativeAd.f() == null) {
                media.visibility = View.INVISIBLE
            } else {
                Log.d(TAG, "displayNativeAd: mediaview")
                media.visibility = View.VISIBLE
                media.setMediaContent(nativeAd.f())
            }
        }

        adView.iconView?.let { icon ->
            if (nativeAd.e() == null) {
                // With no icon, the slot may fall back to the main image: m() on the media's a is
                // read, a RemoteException counts as false, and only a false result makes the icon
                // visible again.
                icon.visibility = View.GONE
                val mediaContent = nativeAd.f()
                if (mediaContent != null) {
                    // Without an icon, the main image is shown only when the media has no video.
                    val hasVideoContent = try {
                        mediaContent.a.m()
                    } catch (e: RemoteException) {
                        i50.e(e, "")
                        false
                    }
                    if (!hasVideoContent) {
                        icon.visibility = View.VISIBLE
                        var drawable: Drawable? = null
                        val content = nativeAd.f()
                        if (content != null) {
                            // If h() returns null or throws, the icon is still VISIBLE but gets a
                            // null drawable.
                            try {
                                val mainImage = content.a.h()
                                if (mainImage != null) {
                                    drawable = w6.b_2.d1(mainImage) as Drawable?
                                }
                            } catch (e: RemoteException) {
                                i50.e(e, "")
                            }
                        }
                        (icon as ImageView).setImageDrawable(drawable)
                    }
                }
            } else {
                (icon as ImageView).setImageDrawable(nativeAd.e()?.b)
                icon.visibility = View.VISIBLE
            }
        }
        adView.storeView?.let { store ->
            if (nativeAd.j() == null) {
                store.visibility = View.GONE
            } else {
                (store as TextView).apply {
                    text = nativeAd.j()
                    visibility = View.VISIBLE
                }
            }
        }

        adView.priceView?.let { price ->
            if (nativeAd.g() == null) {
                price.visibility = View.GONE
            } else {
                (price as TextView).apply {
                    text = nativeAd.g()
                    visibility = View.VISIBLE
                }
            }
        }

        adView.starRatingView?.let { ratingBar ->
            val ratingText = adView.findViewById<View>(R.id.txt_rating) as TextView
            if (nativeAd.i() == null) {
                ratingBar.visibility = View.GONE
                ratingText.visibility = View.GONE
            } else {
                (ratingBar as RatingBar).apply {
                    // i() is read as a number; for example 4.5 sets the bar to 4.5f and the label
                    // to "4.5".
                    rating = nativeAd.i()!!.toFloat()
                    ratingText.text = nativeAd.i().toString()
                    visibility = View.VISIBLE
                }
            }
        }
        adView.setNativeAd(nativeAd)
    }

    /** retries: how often the splash may ask again (8); the request is made once. */
    fun preLoadNativeAd(activity: Activity, adUnitId: String, enabled: Boolean = true, retries: Int = 0) {
        // Any exception below, including one from building the loader, resets interstitialPending
        // so later calls are not blocked.
        try {
            // A load still in flight keeps its pending flag; every other early return sets
            // interstitialPending to false.
            if (AdsActivity.interstitialPending) return
            if (!activity.isNetworkAvailable() || !enabled || AdsActivity.interstitialPending || adUnitId.isEmpty()) {
                AdsActivity.interstitialPending = false
                return
            }

            // Set before the request is built, so a call arriving meanwhile returns at the guard
            // above. This method clears it only on an early exit or an exception, never after a
            // successful request.
            AdsActivity.interstitialPending = true
            val videoOptions = p5.t_2(p5.t_2.a_2().apply { a = false })

            val builder = p5.e_2.a_2(activity, adUnitId)
                .b(NativeAdLoadedListener(adUnitId, activity))

            try {
                // The options go to the builder's b through W2; a RemoteException there is logged,
                // and the request still goes ahead without them.
                builder.b.W2(
                    sp(
                        4, false, -1,
                        false, 1,
                        q3_2(videoOptions),
                        false,
                        0,
                        0,
                        false,
                        1 - 1
                    )
                )
            } catch (e: RemoteException) {
                i50.h(e, "Failed to specify native ad options")
            }

            builder
                .c(PreloadAdListener(activity, adUnitId))
                .a()
                .a(
                    p5.f_2(p5.f_2.a_2())
                )

        } catch (e: Exception) {
            Log.d(TAG, "preLoadNativeAd: Exception => ${e.message}")
            AdsActivity.interstitialPending = false
        }
    }


    /**
     * Shows a b_2 the caller already holds, with no request. A null activity makes the call a
     * no-op with no callback. No network, a false adEnable, a null nativeAd, or a finishing or
     * destroyed activity hides the container and calls onFailed.
     */
    fun loadOfflineNativeAd(
        activity: Activity?,
        adaptiveAdLayout: FrameLayout,
        adLayoutId: Int,
        adEnable: Boolean = true,
        nativeAd: b_2?,
        onLoaded: () -> Unit,
        onFailed: () -> Unit
    ) {

        activity?.let {
            try {
                val isInternetConnected = activity.isNetworkAvailable()

                val inflater: LayoutInflater = activity.layoutInflater
                // Inflated before the checks, so a layout whose root is not a NativeAdView throws
                // here; the catch below then hides the container and calls onFailed.
                val adView: NativeAdView = inflater.inflate(adLayoutId, null) as NativeAdView

                if (!isInternetConnected || !adEnable || nativeAd == null) {
                    adaptiveAdLayout.hideView()
                    onFailed()
                    return
                }

                if (activity.isDestroyed || activity.isFinishing) {
                    adaptiveAdLayout.hideView()
                    onFailed()
                    return
                }

                adaptiveAdLayout.visibility = View.VISIBLE
                populateNativeAdView(nativeAd, adView)
                // Old children are dropped before the new view is added, and onLoaded runs only
                // once the view is in place.
                adaptiveAdLayout.removeAllViews()
                adaptiveAdLayout.addView(adView)
                onLoaded()
            } catch (e: Exception) {
                Log.d(TAG, "loadOfflineNativeAdvance: exception -> ${e.message}")
                adaptiveAdLayout.hideView()
                onFailed()
            }
        }
    }
}

/*
 * Base activity that keeps one interstitial ad and one rewarded ad cached in companion fields, so
 * every subclass screen shares the same loaded ads and loading flags. Each load method sets a flag
 * before requesting and clears it in both result overrides, so a second request cannot start while
 * one is in flight. The show methods take caller lambdas and install a content callback that drops
 * the used ad and, on dismissal, requests a replacement; when no ad is cached they invoke the
 * lambda at once. onCreate starts loads based on network state and the runtime class name, and an
 * image segmentation analyzer must be created before segmenting.
 */
package com.tools.text.curvetextonphoto.activity

import adcore.AdError
import adcore.AdRequest
import adcore.LoadAdError
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.PhotoEditorCallback
import app.actions.AdCallback
import app.actions.BaseActivity
import app.callback.CallbackDispatcher
import app.callbacks2.CapturingCallback
import app.tasks.TaskExecutors
import app.ui.isNetworkAvailable
import app.ui.setAppLanguage
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import config.SpinnerDrawable
import interstitial.InterstitialLoadCallback
import interstitial.SegmentationLogger
import nativead.NativeAd
import rewarded.RewardedAd
import rewarded.RewardedLoadCallback
import java.util.Locale

open class AdsActivity : BaseActivity() {

    /**
     * lateinit: createSegmentationAnalyzer must run before segmentImage, or reading this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAnalyzer: MLImageSegmentationAnalyzer
    @JvmField
    val screenTag: String = javaClass.simpleName
    @JvmField
    val logTag: String = screenTag

    /**
     * Companion members are static, so an ad loaded on one screen stays cached after that screen
     * finishes and is seen by every other AdsActivity.
     */
    companion object {
        @JvmField
        var interstitialAd: SegmentationLogger? = null

        @JvmStatic
        var rewardedAd: RewardedAd? = null

        @JvmStatic
        var interstitialShowing = false

        @JvmField
        var nativeAdFirst: NativeAd? = null

        @JvmStatic
        var nativeAdSecond: NativeAd? = null

        @JvmStatic
        var nativeAdThird: NativeAd? = null

        var interstitialPending: Boolean = false

        /**
         * True while a rewarded request is outstanding; loadRewardedAd returns early while it is
         * set.
         */
        var rewardedLoading: Boolean = false
        /**
         * showRewardedAd clears this before each showing, and its dismiss override reads it to
         * choose between onRewarded and dismiss.
         */
        @JvmField
        var rewardEarned: Boolean = false
        var interstitialLoading = false

        @JvmStatic
        fun AdsActivity.buildColorPalette(): SpinnerDrawable {
            return SpinnerDrawable.Builder().apply {
                colors = intArrayOf(Color.RED, Color.BLUE, Color.YELLOW, Color.GREEN)
            }.build()
        }

        /** Call form of [buildColorPalette] for code outside an AdsActivity. */
        @JvmStatic
        @JvmName("buildColorPaletteFor")
        fun buildColorPalette(activity: AdsActivity): SpinnerDrawable = activity.buildColorPalette()


    }

    fun loadInterstitialAd() {

        // Guards against overlapping requests: the flag stays true until one of the two result
        // overrides below clears it.
        if (interstitialLoading) return

        interstitialLoading = true

        val adRequest = AdRequest.Builder().build()
        SegmentationLogger.load(this, getString(R.string.save_interstitial), adRequest,
            object : InterstitialLoadCallback() {

                // Casts the loaded object and caches it for the show methods, then allows new
                // loads again.
                override fun F(loadedAd: Any) {
                    val ad = loadedAd as SegmentationLogger
                    interstitialLoading = false
                    interstitialAd = ad
                }

                // Clearing the cache makes the show methods fall back to invoking their lambda
                // directly, and clearing the flag lets a later call retry.
                override fun D(adError: LoadAdError) {
                    Log.i(screenTag, adError.message)
                    interstitialLoading = false
                    interstitialAd = null

                    // Locale.ENGLISH keeps the %d code in ASCII digits whatever the device
                    // language.
                    val error = String.format(
                        Locale.ENGLISH,
                        "domain: %s, code: %d, message: %s",
                        adError.domain,
                        adError.code,
                        adError.message
                    )
                    Log.d(screenTag, "onAdFailedToLoad: $error")
                }
            })
    }


    fun loadRewardedAd() {
        // Returns early only when offline and a rewarded ad is already cached; offline with no ad
        // still goes on to request.
        if (!isNetworkAvailable(this) && rewardedAd != null) return
        if (rewardedLoading) return
        val adRequest = AdRequest.Builder().build()
        // Set before RewardedAd.load so a second call made before either result override runs is
        // rejected by the check above.
        rewardedLoading = true


        RewardedAd.load(
            this,
            getString(R.string.fonts_rewarded),
            adRequest,
            object : RewardedLoadCallback() {
                override fun F(rewardedAd:Any) {
                    val rewardedAd = rewardedAd as RewardedAd
                    Log.d(screenTag, "Ad was loaded.")
                    // The Companion qualifier is needed because the local val shadows the
                    // companion field of the same name.
                    Companion.rewardedAd = rewardedAd
                    rewardedLoading = false

                }

                override fun D(adError: LoadAdError) {

                    val error = String.format(
                        Locale.ENGLISH,
                        "domain: %s, code: %d, message: %s",
                        adError.domain,
                        adError.code,
                        adError.message
                    )
                    rewardedLoading = false
                    rewardedAd = null
                    Log.d(screenTag, "onRewardedAdFailedToLoad: $error")
                }
            })


    }


    fun showInterstitialAd(
        onAdClosed: () -> Unit,
    ) {
        if (interstitialAd != null) {

            // The content callback is replaced on every show, so the onAdClosed captured here
            // belongs to this call only.
            interstitialAd?.setContentCallback(object : android.support.v4.media.a_2() {

                override fun C() {
                    // Called when fullscreen content is dismissed.
                    onAdClosed.invoke()
                    // Dropping the used ad and requesting another lets the next show call find a
                    // fresh one.
                    interstitialAd = null
                    interstitialShowing = false

                    loadInterstitialAd()

                    Log.d(screenTag, "The ad was dismissed.")
                }

                // Here the cache is cleared but no reload starts; a later onCreate or the no-ad
                // branch below requests one.
                override fun E(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    interstitialAd = null
                    onAdClosed.invoke()
                    interstitialShowing = false
                    Log.d(screenTag, "The ad failed to show.")

                }

                override fun G() {
                    // Called when fullscreen content is shown.

                    Log.d(screenTag, "The ad was shown.")

                    // interstitialShowing is true only from this override until one of the other
                    // two resets it.
                    interstitialShowing = true

                }
            })
            interstitialAd!!.show(this)

        } else {

            // No cached ad: the caller continues immediately, and a load starts only when a
            // network is available.
            onAdClosed.invoke()
            if (interstitialAd == null) {
                if (isNetworkAvailable(this)){
                    loadInterstitialAd()
                }
            }


        }


    }

    fun showInterstitialWithCounter(onAdClosed: () -> Unit) {

        // Worked example with the defaults: counter 1 and limit 3 go 1 → 2, 2 → 3, then at 3 the
        // counter resets to 1 and an ad is attempted, so every third call tries an ad. With
        // localeManager null the counter reads 1 each time and no ad is ever attempted.
        val count = MyApplication.localeManager?.getInterstitialCount() ?: 1
        val interCount = MyApplication.localeManager?.getInterCount() ?: 3

        if (count >= interCount) {

            MyApplication.localeManager?.setInterstitialCount(1)

            if (interstitialAd != null) {

                // The counter is already reset above, so an attempt with no cached ad still
                // restarts the count.
                interstitialAd?.setContentCallback(AdCallback(dismiss = onAdClosed, this))
                interstitialAd!!.show(this)


            } else {

                onAdClosed.invoke()
                if (interstitialAd == null) {
                    if (isNetworkAvailable(this)) {

                        loadInterstitialAd()

                    }

                }
            }
        } else {

            MyApplication.localeManager?.setInterstitialCount(count + 1)
            onAdClosed.invoke()

        }
    }

    fun showRewardedAd(
        dismiss: () -> Unit,
        onFailed: () -> Unit,
        onRewarded: () -> Unit,
    ) {

        if (rewardedAd != null) {
            // Clearing the shared flag keeps a reward from an earlier showing from routing this
            // dismissal to onRewarded.
            rewardEarned = false
            rewardedAd?.setContentCallback(object : android.support.v4.media.a_2() {

                override fun C() {
                    // Called when fullscreen content is dismissed.

                    if (rewardEarned) {
                        onRewarded.invoke()
                    } else {
                        dismiss.invoke()
                    }

                    // Nulled before loadRewardedAd, which would otherwise return early when
                    // offline because an ad is still cached.
                    rewardedAd = null

                    loadRewardedAd()

                    Log.d(screenTag, "The Rewarded Ad was dismissed.")
                }

                override fun E(adError: AdError) {
                    // Called when fullscreen content failed to show.

                    rewardedAd = null
                    onFailed.invoke()

                    Log.d(screenTag, "The Rewarded Ad failed to show.")
                }

                override fun G() {
                    // Called when fullscreen content is shown.

                    Log.d(screenTag, "The Rewarded Ad was shown.")
                }
            })

            rewardedAd?.show(
                this,
                CallbackDispatcher(2, this)
            )
        } else {

            onFailed.invoke()
            Log.d(screenTag, "The Rewarded Ad is null.")

            // After a missing ad, a reload happens only on screens whose runtime class name
            // matches one of these two strings.
            if (screenTag == "TemplateActivity" || screenTag == "TemplateEditor") {
                if (rewardedAd == null) {
                    if (isNetworkAvailable(this)) {
                        loadRewardedAd()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each subclass screen, when created online with no cached interstitial, requests one.
        if (isNetworkAvailable(this)) {
            if (interstitialAd == null) {
                loadInterstitialAd()
            }
        }



        // A rewarded ad is preloaded at creation only on the DrawTextOnImgActivity screen.
        if (screenTag == "DrawTextOnImgActivity") {
            if (isNetworkAvailable(this)) {
                if (rewardedAd == null) {
                    Log.d(screenTag, "onCreate: reward loading 1")
                    loadRewardedAd()
                }
            }
        }


        // Applies the stored language after super.onCreate; skipped when localeManager is null.
        MyApplication.localeManager?.let { setAppLanguage(this, it.getLanguage()) }
    }


    fun segmentImage(bitmap: Bitmap, onResult: (Bitmap) -> Unit) {
        // The same frame feeds both the asynchronous call and the synchronous analyseFrame below.
        val mlFrame = MLFrame.fromBitmap(bitmap)
        val task = this.mAnalyzer.asyncAnalyseFrame(mlFrame)
        val myCallback = CapturingCallback(this, onResult)

        // Both listeners run on the main thread; onResult is handed to CapturingCallback, the
        // success listener.
        task.addOnSuccessListener(TaskExecutors.DEFAULT.getMainThread(), myCallback).addOnFailureListener(
            TaskExecutors.DEFAULT.getMainThread(),
            PhotoEditorCallback(7, this)
        )

        // A second, synchronous analysis of the same frame, whose result is only used for the size
        // logged below.
        val analyse: MutableList<MLImageSegmentation> = this.mAnalyzer.analyseFrame(mlFrame)

        Log.d(this.screenTag, "analyse: ${analyse.size}")

    }


    fun createSegmentationAnalyzer() {
        // Create an image segmentation analyzer.
        val setting =
            MLImageSegmentationSetting.Factory().setExact(true).setAnalyzerType(0).setScene(2)
                .create()
        this.mAnalyzer =
            MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)
    }


}

/*
 * Sets up activity tracking, ad setup, the database and the saved app language, then shows an app
 * open ad when the process comes back to the foreground. onActivityStarted keeps currentActivity
 * pointing at the last started activity, and the process-wide lifecycleObserver uses it in onStart
 * to decide whether to call AppOpenAdManager.showAd. AppOpenAdManager holds at most one loaded ad
 * plus isLoading and isShowingAd flags. Dismissing an ad, or failing to show it, clears the ad and
 * calls loadAd again. A false shouldShowAppOpenAd suppresses one foreground ad and is reset to
 * true whenever a start is skipped.
 */
package com.tools.text.curvetextonphoto

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.ui.isNetworkAvailable
import app.ui.setAppLanguage
import provider.ProviderFunction
import com.google.android.gms.internal.ads.a50
import com.google.android.gms.internal.ads.en
import com.google.android.gms.internal.ads.ew
import com.google.android.gms.internal.ads.i50
import com.google.android.gms.internal.ads.lj
import com.google.android.gms.internal.ads.po
import com.tools.text.curvetextonphoto.activity.AdsActivity
import com.tools.text.curvetextonphoto.activity.CurveSActivity
import com.tools.text.curvetextonphoto.data.AppDatabase
import java.util.Date
import prefs.AppConfig
import app.locale.LocaleWrapper
import w5.p2_2
import w5.q2_2
import w5.r2_2
import w5.r_2
import w5.s2_2

class MyApplication : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * The last activity reported by onActivityStarted while no app open ad was showing; it is null
     * until the first activity starts.
     */
    private var currentActivity: Activity? = null
    lateinit var appOpenAdManager: AppOpenAdManager

    /**
     * Called once the ad flow ends: at once if no ad is ready, or after the ad is dismissed or
     * fails to show.
     */
    interface AdFinishedCallback {
        fun onFinished()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(base))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // While isShowingAd is true, started activities are not recorded, so currentActivity stays
        // the one that was in front before the ad.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // localeManager is only assigned near the end of onCreate, so this check covers a
        // configuration change that arrives before then.
        if (localeManager != null) {
            setAppLanguage(this, localeManager!!.getSavedLanguage())
        }

    }

    override fun onCreate() {
        super.onCreate()
        // This is registered first so that every later activity start reaches onActivityStarted.
        registerActivityLifecycleCallbacks(this)
        ProviderFunction.initialize(this)

        // Initialize the mobile ads SDK with an empty completion listener
        val listener = fd.a_2()
        val mobileAdsSettings = s2_2.c()
        run initialize@{
            // Only a call that finds both c and d false sets c and goes on to the second block. A
            // call that finds c true just adds the listener to b, and one that finds d true calls
            // b() and stops.
            synchronized(mobileAdsSettings.a) {
                if (mobileAdsSettings.c) {
                    mobileAdsSettings.b.add(listener)
                    return@initialize
                }
                if (mobileAdsSettings.d) {
                    mobileAdsSettings.b()
                    return@initialize
                }
                mobileAdsSettings.c = true
                mobileAdsSettings.b.add(listener)
            }
            synchronized(mobileAdsSettings.e) {
                // A RemoteException from these calls is logged and swallowed, so setup still goes
                // on to the threading choice below.
                try {
                    mobileAdsSettings.a(this)
                    mobileAdsSettings.f.d4(r2_2(mobileAdsSettings))
                    mobileAdsSettings.f.x1(ew())
                } catch (e: RemoteException) {
                    i50.h(e, "MobileAdsSettingManager initialization failed")
                }
                en.a(this)
                // As the log texts show, the first branch runs through a50.a and the second
                // through a50.b with no log. In every other case e(this) runs on the calling
                // thread.
                if (po.a.d() as Boolean && r_2.d.c.a(en.J9) as Boolean) {
                    i50.b("Initializing on bg thread")
                    a50.a.execute(p2_2(mobileAdsSettings, this))
                } else if (po.b.d() as Boolean && r_2.d.c.a(en.J9) as Boolean) {
                    a50.b.execute(q2_2(mobileAdsSettings, this))
                } else {
                    i50.b("Initializing on calling thread")
                    mobileAdsSettings.e(this)
                }
            }
        }
        // database and localeManager are companion fields and stay null until these lines run.
        // setAppLanguage reads localeManager straight after its assignment.
        database = AppDatabase.getDatabase(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        appOpenAdManager = AppOpenAdManager()
        localeManager = AppConfig(applicationContext)
        setAppLanguage(this, localeManager!!.getSavedLanguage())
    }

    /**
     * This is built when the instance is constructed, so it already exists when onCreate adds it
     * to ProcessLifecycleOwner, whose onStart fires when the app as a whole comes to the
     * foreground.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            Log.d("TAG", "onStart: LifecycleOwner ${currentActivity?.localClassName}")
            if (currentActivity?.localClassName == "activity.CurveSActivity") {
                // splashStep is bumped before the check below, so on CurveSActivity the ad is
                // skipped once more than one start has been counted.
                CurveSActivity.splashStep++
            }
            // Because && binds tighter than ||, this reads: interstitial showing, or suppression
            // requested, or (CurveSActivity in front and splashStep > 1). Any of these skips the
            // ad and re-arms the flag. For example, with shouldShowAppOpenAd false, one start is
            // skipped and the next one may show an ad.
            if (AdsActivity.interstitialShowing || !shouldShowAppOpenAd || currentActivity?.localClassName == "activity.CurveSActivity" && CurveSActivity.splashStep > 1) {
                shouldShowAppOpenAd = true
                return
            }

            // Nothing happens if no activity has started yet.
            currentActivity?.let { appOpenAdManager.showAd(it, EmptyAdCallback()) }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            Log.d("defaultLifecycle", "onDestroy: onDestroy")
        }

        override fun onStop(owner: LifecycleOwner) {
            Log.d("defaultLifecycle", "onStop: onStop")
        }
    }

    /**
     * It is an inner class so it can reach the application for the network check and the ad unit
     * string.
     */
    inner class AppOpenAdManager {
        /**
         * Holds the single loaded ad or null; while it is non-null, further loads are blocked
         * until dismissal or a show failure clears it.
         */
        private var appOpenAd: r5.a_2? = null
        private var isLoading = false
        var isShowingAd = false
        fun loadAd(context: Context) {
            val shouldShowAd = shouldShowAppOpenAd
            // At most one load runs at a time, nothing is fetched while an ad is held, and no load
            // starts without a network.
            if (isLoading || appOpenAd != null || !isNetworkAvailable(this@MyApplication)) return
            // Both load callbacks clear this flag, so a later loadAd can retry after a failure.
            isLoading = true
            val request = getAdRequest()
            val adUnitId = this@MyApplication.getString(R.string.app_open_ad_unit_id)
            val loadCallback = object : r5.a_2.a_3() {
                override fun F(ad: Any) {
                    appOpenAd = ad as r5.a_2
                    isLoading = false
                    Date().time
                    Log.d(LOG_TAG, "onAdLoaded.")
                }

                override fun D(loadAdError: p5.l_2) {
                    isLoading = false
                    Log.d(LOG_TAG, "onAdFailedToLoad: ${loadAdError.b}")
                }
            }
            q6.l_2.h(adUnitId, "adUnitId cannot be null.")
            q6.l_2.c("#008 Must be called on the main UI thread.")
            en.a(context)
            // Depending on two flag checks, loading is either handed to a50.b or started here with
            // lj; loadCallback is passed either way.
            if (po.d.d() as Boolean && r_2.d.c.a(en.K9) as Boolean) {
                a50.b.execute(r5.b_2(context, adUnitId, request, loadCallback))
                return
            }
            lj(context, adUnitId, request.a, 3, loadCallback).a()
        }

        val isAdAvailable: Boolean
            get() = appOpenAd != null

        fun showAd(activity: Activity, adFinishedCallback: AdFinishedCallback) {
            // A second request that arrives while an ad is showing is dropped without calling
            // adFinishedCallback.
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.")
                return
            }
            // With no ad ready, the caller is released at once and a load starts for a later call.
            if (!isAdAvailable) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.")
                adFinishedCallback.onFinished()
                loadAd(activity)
                return
            }
            Log.d(LOG_TAG, "Will show ad.")
            // Callbacks are attached before showing. C and E both null appOpenAd before calling
            // loadAd, because loadAd returns early while an ad is held.
            appOpenAd?.c(
                object : android.support.v4.media.a_2() {
                    override fun C() {
                        appOpenAd = null
                        isShowingAd = false
                        Log.d(LOG_TAG, "onAdDismissedFullScreenContent.")
                        adFinishedCallback.onFinished()
                        loadAd(activity)
                    }

                    override fun E(adError: p5.b_2) {
                        appOpenAd = null
                        isShowingAd = false
                        Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: ${adError.b}")
                        adFinishedCallback.onFinished()
                        loadAd(activity)
                    }

                    override fun G() {
                        Log.d(LOG_TAG, "onAdShowedFullScreenContent.")
                    }
                },
            )
            // This is set before d(activity) is called, so onActivityStarted stops updating
            // currentActivity until C or E clears it.
            isShowingAd = true
            appOpenAd?.d(activity)
        }
    }

    companion object {
        /**
         * A false value skips one foreground ad, and onStart sets it back to true whenever it
         * skips.
         */
        var shouldShowAppOpenAd = true
        private const val LOG_TAG = "MyApplication"
        /**
         * Assigned in onCreate and null before that.
         */
        var database: AppDatabase? = null
        @JvmField
        var localeManager: AppConfig? = null
        val appConfig get() = localeManager
        val config get() = localeManager
        /**
         * Builds a new request for each load.
         */
        private fun getAdRequest(): p5.f_2 {
            return p5.f_2(p5.f_2.a_2())
        }
    }
}

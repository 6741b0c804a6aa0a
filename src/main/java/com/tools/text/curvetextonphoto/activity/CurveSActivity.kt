/*
 * Splash screen that, on creation, starts content fetches through four lazily built view models,
 * applies and fetches remote config, preloads a native ad, animates the title and starts a
 * six-second countdown timer. The native ad it preloads follows the same locale manager flags that
 * navigateToNextScreen uses, so language, intro or home gets its ad in that priority order.
 * navigateToNextScreen resets the shared splashStep, opens the chosen screen and finishes the
 * splash. The inherited AdsActivity onCreate runs first and may request an interstitial.
 */
package com.tools.text.curvetextonphoto.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.SplashTitleListener
import app.actions.SplashCountdownTimer
import app.ui.RemoteConfigSettings
import app.ui.RemoteConfigUpdateListener
import app.actions.ActivityChangeObserver
import app.viewmodel.GradientsViewModel
import app.viewmodel.LogoViewModel
import app.viewmodel.PatternsViewModel
import app.viewmodel.StickerViewModel
import com.kiprotich.japheth.TextAnim
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository
import com.tools.text.curvetextonphoto.service.OnClearFromRecentService
import ads.NativeAds
import firebase.FirebaseApp
import remoteconfig.ApplySettingsTask
import remoteconfig.ConfigSettings
import remoteconfig.RemoteConfigComponent
import tasks.Tasks

class CurveSActivity : AdsActivity() {

    companion object {
        /**
         * Companion field, so it outlives this activity; navigateToNextScreen sets it back to 0.
         */
        @JvmField
        var splashStep: Int = 0
    }

    /**
     * Built on first access; the !! throws NullPointerException if MyApplication.database is null
     * then. Each view model gets its own FirestoreRepository.
     */
    val logoViewModel: LogoViewModel by lazy {
        LogoViewModel(
            MyApplication.database?.logoDao()!!,
            FirestoreRepository()
        )
    }

    val stickerViewModel: StickerViewModel by lazy {
        StickerViewModel(
            MyApplication.database?.stickerDao()!!,
            FirestoreRepository()
        )
    }

    val patternsViewModel: PatternsViewModel by lazy {
        PatternsViewModel(
            MyApplication.database?.patternsDao()!!,
            FirestoreRepository()
        )
    }
    val gradientsViewModel: GradientsViewModel by lazy {
        GradientsViewModel(
            MyApplication.database?.gradientsDao()!!,
            FirestoreRepository()
        )
    }

    fun navigateToNextScreen() {
        splashStep = 0
        // Needing a language beats needing the intro; a null localeManager makes both checks
        // false, giving HomeActivity.
        val nextActivity =
            if (MyApplication.localeManager?.getNeedLanguage() == true) LanguageActivity::class.java
            else {
                if (MyApplication.localeManager?.getNeedIntro() == true) {
                    IntroActivity::class.java
                } else {
                    HomeActivity::class.java
                }
            }

        startActivity(
            Intent(
                this@CurveSActivity, nextActivity
            )
        )

        // finish removes the splash from the back stack, so pressing back on the next screen does
        // not return here.
        finish()
    }






    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)


        // Only from API 28, where layoutInDisplayCutoutMode exists: short-edge mode lets the
        // window draw into the cutout area, and the vStatus view is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            findViewById<View>(R.id.vStatus).setVisibility(View.VISIBLE)
        }



        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed;
        // the fetch below runs after registration.
        logoViewModel.categories.observe(this, ActivityChangeObserver(this, 1))

        logoViewModel.fetchFireStoreCategories()




        patternsViewModel.fetchPatterns()
        gradientsViewModel.fetchGradients()


        stickerViewModel.categoryList.observe(this) { stickerCategories ->

        }

        stickerViewModel.fetchCategories()


        // Any exception from the remote config setup is swallowed, so a failure there does not
        // stop the splash from continuing.
        try {

            val remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).getDefault()
            val settings = ConfigSettings(ConfigSettings.Builder().apply { RemoteConfigSettings.invoke(this) })
            // The settings task is submitted on the remote config's own executor; the fetch calls
            // that follow do not wait for it.
            Tasks.call(ApplySettingsTask(remoteConfig, settings), remoteConfig.executor)
            remoteConfig.fetch()
            // Registering with the activity ties RemoteConfigUpdateListener to the activity's
            // lifecycle.
            remoteConfig.fetchAndActivate().addOnCompleteListener(
                this,
                RemoteConfigUpdateListener(
                    remoteConfig
                )
            )

        } catch (e: Exception) {

        }

        // Mirrors navigateToNextScreen's order, so the native ad unit preloaded matches the screen
        // that will open; the boolean comes from the matching locale manager flag and 8 is passed
        // as is.
        if (MyApplication.localeManager?.getNeedLanguage() == true) {
            Log.d("TAG", "preLoadNativeAds: preLoadNativeAds Language")
            NativeAds.preLoadNativeAd(
                this,
                getString(R.string.language_native),
                MyApplication.localeManager?.getNativeLanguage() == true, 8
            )

        } else if (MyApplication.localeManager?.getNeedIntro() == true) {
            NativeAds.preLoadNativeAd(
                this,
                getString(R.string.intro_native),
                MyApplication.localeManager?.getNativeIntro() == true, 8
            )

        } else {
            NativeAds.preLoadNativeAd(
                this,
                getString(R.string.home_native),
                MyApplication.localeManager?.getNativeHome() == true, 8
            )
        }


        findViewById<TextAnim>(R.id.splash_activity_title).apply {

            val stroke = "#CE93D8"
            a.strokeWidth = 12.0f
            c = 20


            // Color.parseColor converts the hex string to an ARGB int and throws
            // IllegalArgumentException for a malformed string.
            val strokeColor = Color.parseColor(stroke)

            a.color = strokeColor

            R = 3

            h = 20.0f

            x = 15.0f
            P = "CURVE TEXT ON PHOTO"

            S = SplashTitleListener()
            k()

        }



        // 6L * 1000 = 6000 milliseconds handed to the timer.
        val splashCountDownTimer =
            SplashCountdownTimer(this, 6L * 1000)

        splashCountDownTimer.start()


        startService(Intent(baseContext, OnClearFromRecentService::class.java))


    }







}

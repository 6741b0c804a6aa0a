/*
 * Checks the launch flow and the home screen's shell: the splash preloading content and ad
 * switches, the language pick, the intro pages, home tabs with the exit sheet, ad callbacks, the
 * cleanup service and remote-config handling. Each test reads the preferences file
 * curve_text_prefs to see what a screen recorded. nextScreen reports, and removes, the class an
 * activity last started. Timed moves are driven by idling the main looper, and asynchronous loads
 * are polled with waitFor.
 */
package com.tools.text.curvetextonphoto

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.creation.ui.CreationFragment
import app.databinding.IntroBinding
import app.ui.RemoteConfigUpdateListener
import com.kiprotich.japheth.TextAnim
import com.tools.text.curvetextonphoto.activity.AdsActivity
import com.tools.text.curvetextonphoto.activity.CurveSActivity
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.activity.IntroActivity
import com.tools.text.curvetextonphoto.activity.LanguageActivity
import com.tools.text.curvetextonphoto.TestSupport.waitFor
import com.tools.text.curvetextonphoto.service.OnClearFromRecentService
import configapi.RemoteConfig
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start: splash, language, intro, home. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Mode 0 is MODE_PRIVATE; the getter asks the current application each time.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("curve_text_prefs", 0)

    /**
     * Gives only the class name, or null when nothing was started; reading removes the intent from
     * the shadow's queue.
     */
    private fun nextScreen(activity: android.app.Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstStartPreloadsContentAppliesAdSwitchesThenAsksForTheLanguage() {
        val splash = Robolectric.buildActivity(CurveSActivity::class.java).setup().get()
        assertEquals("CURVE TEXT ON PHOTO", splash.findViewById<TextAnim>(R.id.splash_activity_title).P)
        val db = MyApplication.database!!
        // Polls until each of the four content tables has at least one row; runBlocking lets the
        // suspending DAO calls run inside the polling lambda.
        waitFor {
            runBlocking {
                db.logoDao().getAllData().isNotEmpty() && db.patternsDao().getAllData().isNotEmpty() &&
                    db.gradientsDao().getAllData().isNotEmpty() && db.stickerDao().getAllData().isNotEmpty()
            }
        }
        runBlocking {
            // Takes the first distinct category and requires the per-category query to return rows
            // of that category only.
            val category = db.logoDao().getDistinctCategories().first()
            assertTrue(db.logoDao().getFrameFromCategories(category).let { it.isNotEmpty() && it.all { row -> row.category == category } })
        }
        // The ad switches reach preferences asynchronously; once stored, the crop count must read
        // 3.
        waitFor { prefs.contains("NATIVE_HOME") && prefs.contains("INTER_CROP_COUNT") }
        assertEquals(3, prefs.getInt("INTER_CROP_COUNT", 0))
        // No screen is started before the countdown; six seconds of looper time lets it finish,
        // and on a first start it opens the language screen and finishes the splash.
        assertEquals(null, nextScreen(splash))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(LanguageActivity::class.java.name, nextScreen(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun pickedLanguageIsSavedAppliedAndNotAskedAgain() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = language.binding.mRVLanguage
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val french = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvLanguage).text == "Français" }
        french.performClick()
        // Clicking a row sets languageCode; Done then stores it as APP_LANGUAGE and, with the
        // intro still pending, opens IntroActivity.
        assertEquals("fr", language.languageCode)
        language.binding.mTVDone.performClick()
        assertEquals("fr", prefs.getString("APP_LANGUAGE", null))
        assertEquals(IntroActivity::class.java.name, nextScreen(language))

        val splash = Robolectric.buildActivity(CurveSActivity::class.java).setup().get()
        // Called directly to skip the countdown: with a language saved but the intro unseen, the
        // splash goes to the intro, not back to the language screen.
        splash.navigateToNextScreen()
        assertEquals(IntroActivity::class.java.name, nextScreen(splash))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // A new HomeActivity resolves its strings in the saved language.
        assertEquals("Accueil", home.getString(R.string.home))
    }

    @Test
    fun doneAfterTheIntroWasSeenGoesHome() {
        prefs.edit().putBoolean("NEED_INTRO", false).commit()
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // Done without picking stores the default "en", clears IS_FIRST and, with the intro
        // already seen, goes home.
        language.binding.mTVDone.performClick()
        assertEquals("en", prefs.getString("APP_LANGUAGE", null))
        assertFalse(prefs.getBoolean("IS_FIRST", true))
        assertEquals(HomeActivity::class.java.name, nextScreen(language))
    }

    @Test
    fun introPagesAdvanceToHomeAndTheIntroIsNotShownAgain() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val pager = intro.binding.viewPager
        // Pages 0 to 2 each move one page on Next; idle lets the pager settle before the next
        // page's fragment is looked up.
        for (page in 0..2) {
            assertEquals(page, pager.currentItem)
            currentPage(intro).btnNext.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(3, pager.currentItem)
        // The last page, 3, has a start button that goes home, records the intro as seen and
        // finishes.
        currentPage(intro).startButton.performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen(intro))
        assertFalse(prefs.getBoolean("NEED_INTRO", true))
        assertTrue(intro.isFinishing)
    }

    private fun currentPage(intro: IntroActivity): IntroBinding {
        // Page fragments are tagged "f" plus their position; the binding is read by reflection
        // through its getBinding getter.
        val fragment = intro.supportFragmentManager.findFragmentByTag("f" + intro.binding.viewPager.currentItem)!!
        return fragment.javaClass.getMethod("getBinding").invoke(fragment) as IntroBinding
    }

    @Test
    fun laterStartsGoStraightHome() {
        prefs.edit().putBoolean("IS_FIRST", false).putBoolean("NEED_INTRO", false).commit()
        val splash = Robolectric.buildActivity(CurveSActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(HomeActivity::class.java.name, nextScreen(splash))
    }

    @Test
    fun homeTabsSwitchPagesAndBackAsksBeforeLeaving() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val b = home.binding
        b.mCLSettings.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Selection follows the pager: settings is page 2, and moving to page 1 selects Creations
        // and clears Settings.
        assertEquals(2, b.viewPager.currentItem)
        assertTrue(b.mCLSettings.isSelected)
        b.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(b.mCLCreation.isSelected)
        assertFalse(b.mCLSettings.isSelected)
        // Coming back to Creations while it is in delete mode clears the selection.
        CreationFragment.isDeleting = true
        // Leaving page 1 and returning without animation must clear the delete mode.
        b.viewPager.setCurrentItem(2, false)
        b.viewPager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(CreationFragment.isDeleting)
        // The first back from a page other than 0 returns to page 0. The next back shows the exit
        // sheet, where Cancel keeps the activity. Another back shows the sheet again, and Exit
        // finishes.
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, b.viewPager.currentItem)
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag("ExitDialog") as DialogFragment
        sheet.requireDialog().findViewById<View>(R.id.mTVCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.isFinishing)
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val exit = home.supportFragmentManager.findFragmentByTag("ExitDialog") as DialogFragment
        exit.requireDialog().findViewById<View>(R.id.mTVExit).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun nativeAdsHideTheirFramesAndFullScreenAdsReportDismissal() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, language.binding.mFLAd.visibility)
        // The interstitial loads asynchronously into a static field on AdsActivity.
        waitFor { AdsActivity.interstitialAd != null }
        var closed = false
        // The lambda runs when the ad closes, and interstitialShowing must be reset by then.
        language.showInterstitialAd { closed = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed)
        assertFalse(AdsActivity.interstitialShowing)
        // A rewarded ad reports its reward before it is dismissed.
        language.loadRewardedAd()
        waitFor { AdsActivity.rewardedAd != null }
        var result = ""
        // result keeps only the last callback that ran; the assertion requires that one to be the
        // reward callback.
        language.showRewardedAd({ result = "dismissed" }, { result = "failed" }, { result = "rewarded" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("rewarded", result)
    }

    @Test
    fun swipingTheAppAwayStopsItsService() {
        val service = Robolectric.buildService(OnClearFromRecentService::class.java).create().get()
        // onTaskRemoved with a null intent must leave the service stopped by itself.
        service.onTaskRemoved(null)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun adSwitchesStayAsTheyAreWhenNoConfigHoldsThem() {
        val config = RemoteConfig()
        // The defaults hold an empty JSON object, so the fetched config carries no ad switches.
        config.configHandler.defaultStorage.put(com.google.firebase.remoteconfig.internal.b_2(JSONObject()))
        RemoteConfigUpdateListener(config).onComplete(config.fetchAndActivate())
        // Without those keys, the listener must write nothing, leaving NATIVE_HOME absent.
        assertFalse(prefs.contains("NATIVE_HOME"))
    }
}

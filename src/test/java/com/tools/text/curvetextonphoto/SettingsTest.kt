/*
 * Drives the settings page of the home screen under Robolectric and checks what each row does.
 * Every test starts from openSettings, which drops a leftover permission request, grants storage,
 * marks the first start and the intro as done, builds HomeActivity, clicks the settings tab and
 * fetches the settings fragment by its pager tag. The tests then click rows found by id in that
 * fragment's view. They read the outcome from the next started intent, the latest toast or shared
 * preferences.
 */
package com.tools.text.curvetextonphoto

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.tools.text.curvetextonphoto.TestSupport.app
import com.tools.text.curvetextonphoto.TestSupport.forgetPendingPermissionRequest
import com.tools.text.curvetextonphoto.TestSupport.grantStorage
import com.tools.text.curvetextonphoto.TestSupport.idle
import com.tools.text.curvetextonphoto.TestSupport.nextScreen
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.activity.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rating.RateUsDialog

/** Settings: language applied to Home, the rate dialog, share, the blog link offline. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter rather than a stored value, so each use asks the current application for the
     * preferences file.
     */
    private val prefs get() = app.getSharedPreferences("curve_text_prefs", Context.MODE_PRIVATE)
    private lateinit var home: HomeActivity
    private lateinit var settings: Fragment

    @Before
    fun openSettings() {
        forgetPendingPermissionRequest()
        grantStorage()
        // commit writes synchronously, so both flags are stored before HomeActivity is built and
        // reads them.
        prefs.edit().putBoolean("IS_FIRST", false).putBoolean("NEED_INTRO", false).commit()
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Moves to the settings page; idle then lets the pager create and attach that page's
        // fragment before it is looked up.
        home.binding.mCLSettings.performClick()
        idle()
        // The tag is "f" followed by the page position, and settings is page 2; the !! fails setup
        // at once if the page was never created.
        settings = home.supportFragmentManager.findFragmentByTag("f2")!!
    }

    private fun row(id: Int) = settings.requireView().findViewById<View>(id)

    /**
     * The first TextView among the tab's direct children is taken as its label; this throws if the
     * tab is not a ViewGroup or has no TextView child.
     */
    private fun label(tab: View) = (tab as ViewGroup).children.filterIsInstance<TextView>().first().text.toString()

    @Test
    fun languageChosenInSettingsIsAppliedToHome() {
        assertEquals("Home", label(home.binding.mCLHome))
        row(R.id.mCLLanguage).performClick()
        val language = Robolectric.buildActivity(LanguageActivity::class.java, nextScreen(home)).setup().get()
        val list = language.binding.mRVLanguage
        // A RecyclerView creates no rows until it is measured and laid out; the 4000-pixel height
        // makes enough rows exist for the French one to be found among its children.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.children.first { it.findViewById<TextView>(R.id.tvLanguage).text == "Français" }.performClick()
        language.binding.mTVDone.performClick()
        val toHome = nextScreen(language)!!
        assertEquals(HomeActivity::class.java.name, toHome.component!!.className)
        // The bitwise test passes whenever FLAG_ACTIVITY_CLEAR_TOP is set, even alongside other
        // flags.
        assertTrue(toHome.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // A fresh HomeActivity built from the returned intent must show its home tab in French, so
        // the choice takes effect on the rebuilt screen.
        val again = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        assertEquals("Accueil", label(again.binding.mCLHome))
    }

    @Test
    fun rateDialogThanksALowRatingAndSendsAHighOneToTheStore() {
        // Opens the rate dialog from its row and checks that the rate button starts disabled until
        // an emoji is picked. It then clicks the emoji chosen by the lambda and the rate button,
        // and returns the dialog so its state can be checked after it closes.
        fun rate(emoji: (RateUsDialog) -> View): RateUsDialog {
            row(R.id.mCLRate).performClick()
            idle()
            val dialog = settings.childFragmentManager.findFragmentByTag("RateUsDialog") as RateUsDialog
            assertFalse(dialog.binding.mTVRate.isEnabled)
            emoji(dialog).performClick()
            dialog.binding.mTVRate.performClick()
            idle()
            return dialog
        }
        // The second emoji counts as low: only a thanks toast, the dialog removed and no screen
        // started.
        val low = rate { it.binding.rev2Img }
        assertEquals("Thank You.", ShadowToast.getTextOfLatestToast())
        assertFalse(low.isAdded)
        assertNull(nextScreen(home))

        // The fifth emoji opens a market URI for this package; rate_us read with a default of true
        // fails the check unless the app actually stored false.
        val high = rate { it.binding.rev5Img }
        assertEquals("market://details?id=" + app.packageName, nextScreen(home)!!.dataString)
        assertFalse(prefs.getBoolean("rate_us", true))
        assertFalse(high.isAdded)
    }

    @Test
    fun shareOffersTheStoreLinkAndTheBlogAsksForANetworkOffline() {
        row(R.id.mCLShare).performClick()
        val chooser = nextScreen(home)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Unwraps the send intent carried inside the chooser; this typed overload of
        // getParcelableExtra is the API 33 form.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, send.getStringExtra(Intent.EXTRA_TEXT))

        // With no active network info, the connectivity check sees the device as offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Offline, the mIVDelete row must show the internet toast and start nothing.
        row(R.id.mIVDelete).performClick()
        assertEquals("Please Check Internet", ShadowToast.getTextOfLatestToast())
        assertNull(nextScreen(home))
    }
}

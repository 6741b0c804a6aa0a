/*
 * Opens PixLab's ArtActivity on the test photo and covers two cases. In the first, the style tabs
 * load, a style goes over the photo, a colour tint is applied and the result is saved; the checks
 * read pixels of the saved file. In the second, no network is active and the screen shows its
 * offline panel instead.
 */
package com.tools.text.curvetextonphoto

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tools.text.curvetextonphoto.TestSupport.app
import com.tools.text.curvetextonphoto.TestSupport.grantStorage
import com.tools.text.curvetextonphoto.TestSupport.photo
import com.tools.text.curvetextonphoto.TestSupport.savedPicture
import com.tools.text.curvetextonphoto.TestSupport.tap
import com.tools.text.curvetextonphoto.TestSupport.waitFor
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** PixLab: style tabs from the content data, a style over the photo, a tint, the save; offline. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PixLabTest {

    /**
     * Opens the screen directly with the photo's path, skipping Home, the picker and the crop.
     */
    private fun open() = Robolectric.buildActivity(
        ArtActivity::class.java, Intent(app, ArtActivity::class.java).putExtra("path", photo().path)
    ).setup().get()

    @Test
    fun tabsComeFromTheContentAndATintedStyleIsSavedOverThePhoto() {
        grantStorage()
        val media = TestMediaProvider.install()
        val art = open()
        waitFor { art.binding.mTabs.tabCount == 2 }
        assertEquals(listOf("Neon Art", "Sketch"), (0 until 2).map { art.binding.mTabs.getTabAt(it)!!.text })
        // One second of main-looper time lets the first page load before its grid is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val grid = art.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { grid.adapter!!.itemCount > 0 }
        tap(grid, 0)
        // The style image loads after the tap, so the test waits for its drawable.
        waitFor { art.binding.dripViewStyle.drawable != null }

        // Colour list position 9 is expected to give rainbow entry 7, so the two lists are offset
        // by two places.
        tap(art.binding.recyclerViewColor, 9)
        val tint = app.resources.getIntArray(R.array.rainbow)[7]
        // The tint is set as a SRC_ATOP colour filter, which colours only where the style image
        // has pixels.
        assertEquals(PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP), art.binding.dripViewStyle.colorFilter)

        art.binding.include.e.performClick()
        val saved = savedPicture(art, media)
        // The centre pixel takes the tint, and a red pixel in the middle row shows the photo
        // beneath the style.
        assertEquals(tint, saved.getPixel(saved.width / 2, saved.height / 2))
        assertTrue((0 until saved.width).any { saved.getPixel(it, saved.height / 2) == Color.RED })
    }

    @Test
    fun offlineShowsTheNoInternetPanelInsteadOfTheStyles() {
        // A null active network is the offline case under test.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val art = open()
        assertEquals(View.VISIBLE, art.binding.mClNoInternet.visibility)
        assertEquals(View.GONE, art.binding.mViewPager.visibility)
        assertEquals(View.GONE, art.binding.mTabs.visibility)
    }
}

/*
 * Robolectric tests of DripEditorActivity, opened on a photo of a subject on a plain ground. The
 * tests switch between the style, background and colour rows through their ripple tabs. They also
 * run the erase round trip and save through the toolbar. Every save check reads pixels of the
 * picture returned by confirmSave. The denied case instead checks that no save dialog exists and
 * that the media provider stayed empty. Screens the editor starts are rebuilt from the recorded
 * intents, and their results are handed back by hand.
 */
package com.tools.text.curvetextonphoto

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar
import com.karumi.dexter.DexterActivity
import com.tools.text.curvetextonphoto.TestSupport.app
import com.tools.text.curvetextonphoto.TestSupport.confirmSave
import com.tools.text.curvetextonphoto.TestSupport.grantStorage
import com.tools.text.curvetextonphoto.TestSupport.idle
import com.tools.text.curvetextonphoto.TestSupport.nextScreen
import com.tools.text.curvetextonphoto.TestSupport.subjectPhoto
import com.tools.text.curvetextonphoto.TestSupport.tap
import com.tools.text.curvetextonphoto.TestSupport.waitFor
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The drip editor: style, background, colour, the erase round trip and the save. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DripTest {
    private lateinit var drip: DripEditorActivity

    /** The editor as Home opens it on a cropped photo of a subject on a plain ground. */
    private fun open() {
        val intent = Intent(app, DripEditorActivity::class.java).putExtra("path", subjectPhoto().path)
        drip = Robolectric.buildActivity(DripEditorActivity::class.java, intent).setup().get()
        // Waits for the first style and for both the style and colour rows to fill, because they
        // load in the background.
        waitFor { drip.binding.dripViewStyle.drawable != null && drip.styleAdapter.itemCount > 0 && drip.colorAdapter.itemCount > 0 }
        idle()
    }

    @Test
    fun styleBackgroundAndColourShowInTheSavedPicture() {
        grantStorage()
        val media = TestMediaProvider.install()
        open()
        // The spinner must be gone once loading ends.
        assertEquals(View.GONE, drip.binding.progressBar.visibility)
        drip.binding.rippleStyle.performClick()
        // The style tab hides the colour row.
        assertEquals(View.GONE, drip.binding.recyclerViewColor.visibility)
        val firstStyle = drip.binding.dripViewStyle.drawable
        tap(drip.binding.recyclerViewStyle, 3)
        // A new style shows as a different drawable instance.
        waitFor { drip.binding.dripViewStyle.drawable.let { it != null && it !== firstStyle } }

        drip.binding.rippleBackground.performClick()
        assertEquals(View.VISIBLE, drip.binding.recyclerViewBackground.visibility)
        tap(drip.binding.recyclerViewBackground, 5)
        waitFor { drip.binding.dripViewBackground.drawable != null }

        drip.binding.rippleColor.performClick()
        tap(drip.binding.recyclerViewColor, 9)
        val blue = drip.colorAdapter.currentList[9]
        // The colour view's background takes the tapped colour exactly, and the style gets a
        // colour filter.
        assertEquals(blue, (drip.binding.dripViewColor.background as ColorDrawable).color)
        assertNotNull(drip.binding.dripViewStyle.colorFilter)

        drip.binding.toolbar.f.performClick()
        idle()
        val saved = confirmSave(drip, media)
        // The save is as wide as the background frame, so view x positions index straight into it.
        assertEquals(drip.binding.frameLayoutBackground.width, saved.width)
        // The tinted colour shows somewhere along row 1 of the save.
        assertTrue((0 until saved.width).any { x -> saved.getPixel(x, 1) == blue })
        // The photo's plain ground is cut out: the subject stays, the tinted style shows beside it.
        val subject = floatArrayOf(100f, 80f, 30f, 80f).also { drip.binding.dripViewImage.imageMatrix.mapPoints(it) }
        assertEquals(Color.RED, saved.getPixel(subject[0].toInt(), subject[1].toInt()))
        assertEquals(blue, saved.getPixel(subject[2].toInt(), subject[3].toInt()))
    }

    @Test
    fun firstHueMoveInTheHslSheetTintsThePicture() {
        open()
        drip.binding.rippleColor.performClick()
        tap(drip.binding.recyclerViewColor, 1)
        // Colour slot 1 opens an HSL sheet. Setting its hue seek bar must tint at once.
        ShadowDialog.getLatestDialog().findViewById<HSLColorPickerSeekBar>(R.id.hueSeekBar).progress = 240
        // The cast is nullable, so a missing ColorDrawable fails the check as null rather than as
        // a cast error.
        assertEquals(Color.BLUE, (drip.binding.dripViewColor.background as ColorDrawable?)?.color)
    }

    @Test
    fun eraseScreenWorksOnTheCutOutAndItsResultReplacesIt() {
        open()
        drip.binding.toolbar.e.performClick()
        val toErase = shadowOf(drip).nextStartedActivityForResult.intent
        assertEquals(EraseActivity::class.java.name, toErase.component!!.className)
        // Before starting the erase screen, the editor hands over its cut-out through a static
        // field. sameAs compares pixels, not instances.
        assertTrue(EraseActivity.previewBitmap!!.sameAs(drip.segmentedBitmap))
        val erase = Robolectric.buildActivity(EraseActivity::class.java, toErase).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { erase.eraseView != null }
        erase.binding.ivDone.performClick()
        // Done finishes the erase screen with RESULT_OK, and the test forwards that result with no
        // data.
        assertEquals(Activity.RESULT_OK, shadowOf(erase).resultCode)
        shadowOf(drip).receiveResult(toErase, Activity.RESULT_OK, null)
        idle()
        // The editor then shows the static sharedBitmap instance itself.
        assertSame(DripEditorActivity.sharedBitmap, (drip.binding.dripViewImage.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun saveWithStorageDeniedExplainsWhyAndWritesNothing() {
        val media = TestMediaProvider.install()
        open()
        drip.binding.toolbar.f.performClick()
        idle()
        // Storage is not granted, so saving first asks for permission.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, nextScreen(drip)).setup().get()
        val request = shadowOf(dexter).lastRequestedPermission
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals("Storage Permission Required To Load Image From External Storage.", message.toString())
        // After a denial no save dialog is shown, and no MediaStore row is written.
        assertNull(drip.supportFragmentManager.findFragmentByTag("SaveDialog"))
        assertTrue(media.rows.isEmpty())
    }

    @Test
    fun cancelledPickOnTheThirdLauncherKeepsThePicture() {
        open()
        val shown = drip.binding.dripViewImage.drawable
        // A cancelled result from this launcher must leave the shown picture as the same instance.
        drip.backgroundImageLauncher.launch(Intent())
        shadowOf(drip).receiveResult(shadowOf(drip).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertSame(shown, drip.binding.dripViewImage.drawable)
    }
}

/*
 * Drives the profile picture editor, PatternActivity, and the Erase and Adjust screens it starts.
 * Those screens share bitmaps through static fields: PatternActivity.patternBitmap,
 * AdjustActivity.sourceBitmap and EraseActivity.previewBitmap. open() must run first in the editor
 * tests: it builds the splash screen so the app database fills with patterns and stickers, then
 * opens the editor on the test photo. Sub-screens are built by hand from the intents the editor
 * queued, and their results are fed back with receiveResult. The last test checks two adjustment
 * classes directly, without any screen.
 */
package com.tools.text.curvetextonphoto

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import app.sticker.StickerApiFragment
import com.tools.text.curvetextonphoto.TestSupport.app
import com.tools.text.curvetextonphoto.TestSupport.forgetPendingPermissionRequest
import com.tools.text.curvetextonphoto.TestSupport.grantStorage
import com.tools.text.curvetextonphoto.TestSupport.idle
import com.tools.text.curvetextonphoto.TestSupport.idleFor
import com.tools.text.curvetextonphoto.TestSupport.nextScreen
import com.tools.text.curvetextonphoto.TestSupport.photo
import com.tools.text.curvetextonphoto.TestSupport.render
import com.tools.text.curvetextonphoto.TestSupport.savedPicture
import com.tools.text.curvetextonphoto.TestSupport.tap
import com.tools.text.curvetextonphoto.TestSupport.touch
import com.tools.text.curvetextonphoto.TestSupport.waitFor
import com.tools.text.curvetextonphoto.activity.CurveSActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.AdjustActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity
import curve.ContrastVignetteAdjustment
import curve.CurveSegment
import curve.EmbossWhiteBalanceAdjustment
import filter.ContrastEffect
import filter.EmbossEffect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ui.imageutil.PatternView

/** The profile picture editor: pattern, rotate and scale, a sticker, erase with undo, adjust and save. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PatternTest {
    /**
     * Set by open(); the editor tests read it after calling open().
     */
    private lateinit var pattern: PatternActivity
    /**
     * Receives the saved picture's row, read by savedPicture at the end of the erase test.
     */
    private lateinit var media: TestMediaProvider

    /** The editor as Home opens it on a cropped photo, once the splash has loaded the patterns and stickers. */
    private fun open() {
        forgetPendingPermissionRequest()
        grantStorage()
        media = TestMediaProvider.install()
        // Only the splash screen is built; its setup starts the database fill that the wait below
        // depends on.
        Robolectric.buildActivity(CurveSActivity::class.java).setup()
        val db = MyApplication.database!!
        // runBlocking lets the suspend DAO queries run inside the polling condition; both tables
        // must hold rows before the editor opens.
        waitFor { runBlocking { db.patternsDao().getAllData().isNotEmpty() && db.stickerDao().getAllData().isNotEmpty() } }
        val intent = Intent(app, PatternActivity::class.java).putExtra("path", photo().path)
        pattern = Robolectric.buildActivity(PatternActivity::class.java, intent).setup().get()
    }

    @Test
    fun patternTurnedAndScaledThenAStickerAddedAndDeleted() {
        open()
        val b = pattern.binding
        waitFor { pattern.patternAdapter.value.itemCount > 0 }
        tap(b.recyclerView, 0)
        // The pattern is ready once the progress bar is gone and the pattern view has bitmap
        // bounds that are not empty.
        waitFor { b.progressBar.visibility == View.GONE && !pattern.patternView!!.getBitmapBounds().isEmpty }
        b.rotateSeekBar.progress = 75
        b.scaleSeekBar.progress = 20
        // Rotate progress 75 is expected to give 180 degrees, and scale progress 20 a scale of 2.
        assertEquals(180f, b.rotatingView.rotation)
        assertEquals(2f, b.rotatingView.scaleX)

        // The tool at position 4 is expected to open the sticker panel.
        tap(b.toolsRecycler, 4)
        assertEquals(View.VISIBLE, b.stickerPanel.visibility)
        // One second of clock lets the sticker fragment attach and start its list.
        idleFor(1000)
        val stickers = pattern.supportFragmentManager.fragments.filterIsInstance<StickerApiFragment>().first()
        waitFor { stickers.adapter.itemCount > 0 }
        // The child count before the tap is the index the new sticker takes in the container.
        val before = b.container.childCount
        tap(stickers.binding.framesRV, 0)
        val tile = stickers.binding.framesRV.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.ivItem)
        waitFor { tile.drawable != null }
        val sticker = b.container.getChildAt(before) as PatternView
        waitFor { sticker.isLaidOut && !sticker.getBitmapBounds().isEmpty }
        assertTrue(sticker.isInEdit())
        // The sticker is drawn once before its corner is touched.
        render(sticker)
        val corner = sticker.getBitmapBounds()
        // A press on the bitmap bounds' top-left corner must delete the sticker, taking the
        // container back to its earlier child count.
        touch(sticker, MotionEvent.ACTION_DOWN, corner.left, corner.top)
        assertEquals(before, b.container.childCount)
    }

    @Test
    fun eraseStrokeUndoneThenAdjustedAndSaved() {
        open()
        val b = pattern.binding
        b.toolbar.e.performClick()
        val toErase = shadowOf(pattern).nextStartedActivityForResult.intent
        val erase = Robolectric.buildActivity(EraseActivity::class.java, toErase).setup().get()
        idleFor(10)
        waitFor { erase.eraseView?.isLaidOut == true }
        val view = erase.eraseView!!
        // Maps the picture's centre from drawable to view coordinates through the image matrix, so
        // the stroke lands on the picture whatever its scale.
        val middle = floatArrayOf(view.drawable.intrinsicWidth / 2f, view.drawable.intrinsicHeight / 2f).also { view.imageMatrix.mapPoints(it) }
        // A 60 px horizontal stroke through the centre, sent as down, move and up events.
        touch(view, MotionEvent.ACTION_DOWN, middle[0] - 30, middle[1])
        touch(view, MotionEvent.ACTION_MOVE, middle[0] + 30, middle[1])
        touch(view, MotionEvent.ACTION_UP, middle[0] + 30, middle[1])
        // currentIndx 0 means one stroke is recorded; undo takes it back to -1, no stroke.
        assertEquals(0, view.currentIndx)
        erase.binding.imageViewUndo.performClick()
        idle()
        assertEquals(-1, view.currentIndx)
        erase.binding.ivDone.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(erase).resultCode)
        // Done stores the result in the static PatternActivity.patternBitmap. Its pixel at (100,
        // 80) must have alpha 0xff, fully opaque; ushr 24 takes the alpha byte.
        assertTrue(PatternActivity.patternBitmap!!.getPixel(100, 80) ushr 24 == 0xff)
        // The result carries no data, yet the editor must show that same shared bitmap object
        // afterwards.
        shadowOf(pattern).receiveResult(toErase, Activity.RESULT_OK, null)
        assertSame(PatternActivity.patternBitmap, (b.patternImage.drawable as BitmapDrawable).bitmap)

        b.toolbar.f.performClick()
        // Before Adjust starts, the editor must put a bitmap of iSquare's width into
        // AdjustActivity.sourceBitmap.
        assertEquals(b.iSquare.width, AdjustActivity.sourceBitmap!!.width)
        // The controller is created but not yet set up, so the device's GL configuration can be
        // changed before the screen is created.
        val screen = Robolectric.buildActivity(AdjustActivity::class.java, nextScreen(pattern))
        // GPUImage draws only where the device reports OpenGL ES 2, as phones do.
        shadowOf(screen.get().getSystemService(ActivityManager::class.java))
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        val adjust = screen.setup().get()
        val tool = adjust.binding.rvTool.getChildAt(0)
        // A tap on the first tool is sent as raw down and up events on the list.
        touch(adjust.binding.rvTool, MotionEvent.ACTION_DOWN, tool.x + 5, tool.y + 5)
        touch(adjust.binding.rvTool, MotionEvent.ACTION_UP, tool.x + 5, tool.y + 5)
        idle()
        val slider = adjust.findViewById<SeekBar>(R.id.adjustSeekBar)
        // One DPAD right step moves the slider, which must add exactly one filter to filterList.
        slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals(1, adjust.filterList.size)
        adjust.controller.requireView().findViewById<View>(R.id.ivDone).performClick()
        idle()
        // Done in the controller closes it and brings the tool list back into view.
        assertEquals(View.VISIBLE, adjust.binding.rvTool.visibility)
        adjust.binding.include2.apply.performClick()
        val saved = savedPicture(adjust, media)
        // The saved picture keeps the source bitmap's width.
        assertEquals(AdjustActivity.sourceBitmap!!.width, saved.width)
    }

    @Test
    fun eraseWithoutAPictureReportsTheFailedImportAndCloses() {
        // Statics outlive a single test, so the preview bitmap is cleared here to test the screen
        // with no picture.
        EraseActivity.previewBitmap = null
        val erase = Robolectric.buildActivity(EraseActivity::class.java).setup().get()
        idleFor(10)
        waitFor { erase.isFinishing }
        assertEquals(app.getString(R.string.import_error), ShadowToast.getTextOfLatestToast())
        // The screen closes with an import error toast and without RESULT_OK.
        assertFalse(shadowOf(erase).resultCode == Activity.RESULT_OK)
    }

    @Test
    fun adjustmentsOfAnyModeButOneDriveTheirFirstEffect() {
        val curves = arrayListOf(CurveSegment(0.5f, 1f, 1.7f, -50f, 50f))
        val contrast = ContrastVignetteAdjustment(curves, app, 2)
        // applyValue(0, 25f) feeds 25 to the first curve; the contrast effect must hold exactly
        // that curve's value at 25.
        contrast.applyValue(0, 25f)
        assertEquals(contrast.curves[0].evaluate(25f), (contrast.getEffect() as ContrastEffect).contrast)
        val emboss = EmbossWhiteBalanceAdjustment(curves, app, 2)
        emboss.applyValue(0, 25f)
        // For the emboss adjustment, only the type of the effect is checked, not a value.
        assertTrue(emboss.getEffect() is EmbossEffect)
    }
}

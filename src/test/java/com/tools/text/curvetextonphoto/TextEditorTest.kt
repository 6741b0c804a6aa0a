/*
 * Robolectric tests with native graphics drive the curve text editor through its UI and check what
 * it draws. open starts DrawTextOnImgActivity with a photo path and the quote "Hello", then waits
 * until the static currentBitmap is set and the tools fragment lists its tools. The editor tests
 * then pick tools by title with tool, draw with drag, and count pixels of one exact colour in a
 * render of the drawing view with ink. open resets static fields of HomeActivity, PreviewActivity
 * and DrawTextOnImgActivity, so a second open in the same test starts from that reset state. Two
 * tests use other screens: one shares a saved picture from ViewActivity, and one submits a blank
 * quote to QuotesActivity.
 */
package com.tools.text.curvetextonphoto

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.TestSupport.app
import com.tools.text.curvetextonphoto.TestSupport.grantStorage
import com.tools.text.curvetextonphoto.TestSupport.idle
import com.tools.text.curvetextonphoto.TestSupport.nextScreen
import com.tools.text.curvetextonphoto.TestSupport.photo
import com.tools.text.curvetextonphoto.TestSupport.render
import com.tools.text.curvetextonphoto.TestSupport.tap
import com.tools.text.curvetextonphoto.TestSupport.waitFor
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.activity.PreviewActivity
import com.tools.text.curvetextonphoto.activity.QuotesActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import java.io.File
import kotlin.math.abs
import kotlin.math.hypot
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The curve text editor's tools on a drawn quote, and sharing the saved picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextEditorTest {
    private lateinit var editor: DrawTextOnImgActivity
    private lateinit var tools: TextEditorFragment
    /**
     * This is read through the binding on every use, so after a second open it refers to the new
     * activity's view.
     */
    private val draw get() = editor.binding.ivDraw

    /** The editor as Quotes opens it on a photo with the quote "Hello"; [shapes] as the Shapes card leaves it. */
    private fun open(shapes: Boolean = false) {
        // Static fields outlive an activity, so each is reset here. Clearing currentBitmap makes
        // the wait below depend on this activity's bitmap, not one left by an earlier open.
        HomeActivity.isShapeWise = shapes
        HomeActivity.hideAddTextTool = shapes
        PreviewActivity.selectedPath = ""
        DrawTextOnImgActivity.currentBitmap = null
        val intent = Intent(app, DrawTextOnImgActivity::class.java).putExtra("path", photo().path).putExtra("Quote", "Hello")
        editor = Robolectric.buildActivity(DrawTextOnImgActivity::class.java, intent).setup().get()
        tools = editor.supportFragmentManager.findFragmentByTag(TextEditorFragment.TAG) as TextEditorFragment
        // setup() can return before the bitmap and the tool list are ready, so the wait needs
        // both.
        waitFor { DrawTextOnImgActivity.currentBitmap != null && tools.toolsAdapter.items.isNotEmpty() }
        idle()
    }

    /**
     * The tool is found by its displayed title, so tests follow the adapter's current order rather
     * than fixed positions.
     */
    private fun tool(title: Int) = tap(tools.binding.toolsRecycler, tools.toolsAdapter.items.indexOfFirst { it.title == editor.getString(title) })

    /** A finger drawn left to right at height [y]. */
    private fun drag(y: Float) {
        val start = SystemClock.uptimeMillis()
        // Every event shares downTime start and the fixed height y, and its eventTime is start
        // plus time.
        fun touch(action: Int, x: Float, time: Long) = draw.dispatchTouchEvent(MotionEvent.obtain(start, start + time, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f, 0)
        // Ten moves 20 ms apart step evenly from x 10 to width minus 10. With a 400 px view each
        // step adds 38 px, ending at 390, where ACTION_UP lands 20 ms later.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, 10f + step * (draw.width - 20) / 10f, step * 20L)
        touch(MotionEvent.ACTION_UP, draw.width - 10f, 220)
        idle()
    }

    /** The points of the drawn text in [color]. */
    private fun ink(color: Int): List<Pair<Int, Int>> {
        val shown = render(draw)
        // The scan covers the whole render column by column and counts only exact matches, so
        // anti-aliased edge pixels in blended shades are left out.
        return (0 until shown.width).flatMap { x -> (0 until shown.height).filter { shown.getPixel(x, it) == color }.map { x to it } }
    }

    /**
     * This is the vertical extent of the points. maxOf and minOf throw on an empty list, so ink
     * must have found pixels.
     */
    private fun List<Pair<Int, Int>>.height() = maxOf { it.second } - minOf { it.second }

    @Test
    fun dragDrawsTheQuoteWhereTheFingerGoesAndSizeColourAndFontRestyleIt() {
        open()
        drag(40f)
        assertTrue(ink(Color.WHITE).let { it.size > 20 && it.all { (_, y) -> abs(y - 40) < 30 } })
        // Every white pixel must now lie near 140, none near 40, so a second drag moves the text
        // rather than adding a copy.
        drag(140f)
        val small = ink(Color.WHITE)
        assertTrue(small.size > 20 && small.all { (_, y) -> abs(y - 140) < 30 })

        tool(R.string.size)
        // Progress 60 must more than double the height measured after the second drag.
        tools.binding.sizeSeekBar.progress = 60
        assertTrue(ink(Color.WHITE).height() > 2 * small.height())

        tool(R.string.color)
        // Position 9 is tapped and the same entry is read from colors. Afterwards no pixel may
        // stay white, and over 20 must have that colour.
        tap(tools.binding.colorRecycler, 9)
        val blue = tools.colorAdapter.colors[9]
        assertTrue(ink(Color.WHITE).isEmpty() && ink(blue).size > 20)

        // Whole renders are compared, so any pixel changed by the second font passes.
        val before = render(draw)
        tool(R.string.font_style)
        tap(tools.binding.fontsRecycler, 1)
        assertFalse(before.sameAs(render(draw)))
    }

    @Test
    fun shapeAfterADragBendsTheQuoteAroundIt() {
        open(shapes = true)
        drag(draw.height - 20f)
        tool(R.string.shapes)
        tap(tools.binding.effectRecycler, 0)
        // The expected ring is centred in the view with a radius of a quarter of its width. For a
        // 400×600 view that is (200, 300) with radius 100, and every white pixel must lie within
        // 30 px of it.
        val (cx, cy, radius) = Triple(draw.width / 2f, draw.height / 2f, draw.width / 4f)
        val ink = ink(Color.WHITE)
        assertTrue(ink.size > 20 && ink.all { (x, y) -> abs(hypot(x - cx, y - cy) - radius) < 30 })
    }

    @Test
    fun overlayComesFromTheGalleryOrTheListAtTheChosenOpacityAndNoneRemovesIt() {
        grantStorage()
        open()
        val overlay = editor.binding.mIVOverlay
        tool(R.string.overlay)
        tap(tools.binding.galleryRecycler, 0)
        // Position 0 starts ImagePickerActivity for a result. The test answers as the picker
        // would, with the photo's file Uri under EXTRA_SELECTED_URI.
        val toPicker = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(ImagePickerActivity::class.java.name, toPicker.component!!.className)
        shadowOf(editor).receiveResult(toPicker, Activity.RESULT_OK, Intent().putExtra("EXTRA_SELECTED_URI", Uri.fromFile(photo()).toString()))
        waitFor { overlay.drawable != null }

        // Position 1 clears the overlay at once, and position 2 loads one again asynchronously,
        // hence the wait.
        tap(tools.binding.galleryRecycler, 1)
        assertNull(overlay.drawable)
        tap(tools.binding.galleryRecycler, 2)
        waitFor { overlay.drawable != null }
        tools.binding.alphaSeekBar.progress = 50
        // The expected values are half of 1 and half of 255 rounded down, so 127.5 becomes 127.
        assertEquals(0.5f, overlay.alpha)
        assertEquals(127, DrawTextOnImgActivity.paintAlpha)
    }

    @Test
    fun savedPictureIsSharedAsAStreamThroughTheChooser() {
        // ViewActivity gets only this path, as imgPath, and shares the file found there.
        val saved = File(Environment.getExternalStorageDirectory(), "Pictures/${app.getString(R.string.app_name)}/1.png")
        saved.parentFile!!.mkdirs()
        photo().copyTo(saved, overwrite = true)
        val viewer = Robolectric.buildActivity(ViewActivity::class.java, Intent().putExtra("imgPath", saved.path)).setup().get()
        viewer.binding.ivShare.performClick()
        val chooser = nextScreen(viewer)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/*", share.type)
        val stream = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Reading the EXTRA_STREAM Uri through the content resolver must give the saved file's
        // exact bytes.
        assertArrayEquals(saved.readBytes(), app.contentResolver.openInputStream(stream)!!.use { it.readBytes() })
    }

    @Test
    fun blankQuoteIsRefusedAndOpensNoEditor() {
        val quotes = Robolectric.buildActivity(QuotesActivity::class.java, Intent().putExtra("path", photo().path)).setup().get()
        // Whitespace alone counts as blank. The result is a toast, no started activity, and the
        // quotes screen stays open.
        quotes.binding.quoteEditText.setText("   ")
        quotes.binding.submitButton.performClick()
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast())
        assertNull(nextScreen(quotes))
        assertFalse(quotes.isFinishing)
    }

    @Test
    fun flipsMirrorAcrossTheirOwnAxisAndAColourPickedBeforeTheDragHolds() {
        open(shapes = true)
        tool(R.string.horizontal_flip)
        // A horizontal flip sets only rotationY to 180. The vertical flip then sets rotationX to
        // 180.
        assertEquals(180f to 0f, draw.rotationY to draw.rotationX)
        tool(R.string.vertical_flip)
        assertEquals(180f, draw.rotationX)

        // A second open in the same test resets the statics with shapes false before the colour
        // check.
        open()
        tool(R.string.color)
        tap(tools.binding.colorRecycler, 9)
        drag(40f)
        // A colour chosen before any drag must apply to text drawn afterwards.
        assertTrue(ink(tools.colorAdapter.colors[9]).size > 20)
    }
}

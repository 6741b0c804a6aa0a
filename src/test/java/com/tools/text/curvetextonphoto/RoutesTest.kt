/*
 * Follows Home's cards through the handler screen, picker and crop to their editors, then the
 * template preview and a camera result. Each started intent is read and each result is fed back by
 * hand. launched() pops both the for-result queue and the plain started-activity queue, so the
 * next read sees only what came after. crop() runs the real crop screen and returns its result,
 * which the caller then delivers. The tests expect photo() to have a red top-left pixel and the
 * splash screen to fill the template table.
 */
package com.tools.text.curvetextonphoto

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.creation.ui.MyHandlerActivity
import com.elvalia.croppylib.main.CropRequest
import com.elvalia.croppylib.main.CroppyActivity
import com.tools.text.curvetextonphoto.TestSupport.grantStorage
import com.tools.text.curvetextonphoto.TestSupport.idle
import com.tools.text.curvetextonphoto.TestSupport.nextScreen
import com.tools.text.curvetextonphoto.TestSupport.photo
import com.tools.text.curvetextonphoto.TestSupport.tap
import com.tools.text.curvetextonphoto.TestSupport.waitFor
import com.tools.text.curvetextonphoto.activity.CurveSActivity
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.activity.PreviewActivity
import com.tools.text.curvetextonphoto.activity.QuotesActivity
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import com.image.picker.activity.ImagePickerActivity
import java.io.File
import kotlinx.coroutines.runBlocking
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

/** Home's cards through the picker and the crop to the editors, and the background chooser. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoutesTest {

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Clicks a card on Home's first page and returns the intent it started for a result.
     */
    private fun clickCard(home: HomeActivity, id: Int): Intent {
        home.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<View>(id).performClick()
        return launched(home)
    }

    /** The intent [activity] started for a result last. */
    private fun launched(activity: Activity): Intent = shadowOf(activity).nextStartedActivityForResult.intent
        .also { shadowOf(activity).nextStartedActivity }

    /** Runs the crop screen on [request] and applies the frame, as a user does; returns its result. */
    private fun crop(request: Intent): Pair<Int, Intent?> {
        assertEquals(CroppyActivity::class.java.name, request.component!!.className)
        val crop = Robolectric.buildActivity(CroppyActivity::class.java, request).setup().get()
        crop.findViewById<View>(R.id.tvApply).performClick()
        // Finishing can follow posted work after the apply click.
        waitFor { crop.isFinishing }
        return shadowOf(crop).resultCode to shadowOf(crop).resultIntent
    }

    /**
     * The picker's answer: the photo's file URI, as a string under EXTRA_SELECTED_URI.
     */
    private fun picked() = Intent().putExtra("EXTRA_SELECTED_URI", Uri.fromFile(photo()).toString())

    @Test
    fun photoCardPicksCropsAndOpensItsEditorWhileCancelsReturnHome() {
        grantStorage()
        val home = home()
        val toHandler = clickCard(home, R.id.mCLDrip)
        // Backing out of the picker hands nothing on.
        shadowOf(home).receiveResult(toHandler, Activity.RESULT_CANCELED, null)
        idle()
        // No screen may start after the cancelled picker.
        assertNull(nextScreen(home))

        // The handler is built on the same intent Home sent, and this time it takes the accepted
        // path.
        val handler = Robolectric.buildActivity(MyHandlerActivity::class.java, toHandler).setup().get()
        val toPicker = launched(handler)
        assertEquals(ImagePickerActivity::class.java.name, toPicker.component!!.className)
        shadowOf(handler).receiveResult(toPicker, Activity.RESULT_OK, picked())
        shadowOf(home).receiveResult(toHandler, shadowOf(handler).resultCode, shadowOf(handler).resultIntent)
        // With the handler's result, Home starts the crop; launched() pops that request.
        val toCrop = launched(home)
        // Backing out of the crop opens no editor.
        shadowOf(home).receiveResult(toCrop, Activity.RESULT_CANCELED, null)
        idle()
        assertNull(nextScreen(home))

        val (code, cropped) = crop(toCrop)
        shadowOf(home).receiveResult(toCrop, code, cropped)
        // After the crop, Home starts a handler screen again, which passes the picture on to the
        // Drip editor.
        val back = Robolectric.buildActivity(MyHandlerActivity::class.java, nextScreen(home)).setup().get()
        val editor = nextScreen(back)!!
        assertEquals(DripEditorActivity::class.java.name, editor.component!!.className)
        // The editor receives the path of a file that exists on disk.
        assertTrue(File(editor.getStringExtra("path")!!).exists())
        assertFalse(home.isFinishing)
    }

    @Test
    fun shapesThenTemplateThenColourThenGalleryGivesThePhotoShapeToolsAndABottomRightWatermark() {
        grantStorage()
        val media = TestMediaProvider.install()
        val home = home()
        val toHandler = clickCard(home, R.id.mCLShapes)
        val handler = Robolectric.buildActivity(MyHandlerActivity::class.java, toHandler).setup().get()
        // For the Shapes card, the handler goes to PreviewActivity rather than to the picker.
        assertEquals(PreviewActivity::class.java.name, nextScreen(handler)!!.component!!.className)
        // The handler's result carries no data, and Home must stay open.
        shadowOf(home).receiveResult(toHandler, shadowOf(handler).resultCode, null)
        idle()
        assertFalse(home.isFinishing)

        // The splash stores the templates; a category tag brings its row on screen; Next hands a picture on.
        Robolectric.buildActivity(CurveSActivity::class.java).setup()
        // Polls until the template categories Abstract and Nature are stored.
        waitFor { runBlocking { MyApplication.database!!.logoDao().getDistinctCategories().containsAll(listOf("Abstract", "Nature")) } }
        val preview = Robolectric.buildActivity(PreviewActivity::class.java).setup().get()
        val tags = preview.hashTagAdapter.hashTags
        // Waits until every template row is a child of the list and more than two tags exist.
        waitFor { preview.binding.fourthList.childCount == preview.templatesAdepter.templates.size && tags.size > 2 }
        // The last template row whose name is a tag starts off screen; tapping its tag must scroll
        // that row into view.
        val row = preview.templatesAdepter.templates.indexOfLast { it.name in tags }
        val shown = preview.binding.fourthList.getChildAt(row)
        assertFalse(shown.getGlobalVisibleRect(Rect()))
        tap(preview.binding.thirdList, tags.indexOf(preview.templatesAdepter.templates[row].name))
        assertTrue(shown.getGlobalVisibleRect(Rect()))
        tap(shown.findViewById(R.id.mRVTemplate), 0)
        preview.binding.logoImage.performClick()
        // Tapping the row's first template and then the logo image passes that template's first
        // entry on as path.
        assertEquals(preview.templatesAdepter.templates[row].list[0], nextScreen(preview)!!.getStringExtra("path"))
        val colours = preview.binding.firstList
        waitFor { colours.adapter!!.itemCount > 2 }
        colours.measure(0, 0); colours.layout(0, 0, 1080, 200)
        colours.getChildAt(2).findViewById<View>(R.id.colorHoldingImageView).performClick()
        // The third colour entry sets PreviewActivity.selectedPath to "Color".
        assertEquals("Color", PreviewActivity.selectedPath)
        preview.binding.middleCard.performClick()
        // The middle card starts the picker; its answer then leads to the crop request.
        val toPicker = launched(preview)
        shadowOf(preview).receiveResult(toPicker, Activity.RESULT_OK, picked())
        val toCrop = launched(preview)
        val (code, cropped) = crop(toCrop)
        shadowOf(preview).receiveResult(toCrop, code, cropped)
        val quotes = Robolectric.buildActivity(QuotesActivity::class.java, nextScreen(preview)).setup().get()
        quotes.binding.quoteEditText.setText("Hello")
        // Submitting the quote "Hello" starts the text editor.
        quotes.binding.submitButton.performClick()

        // The static bitmap is cleared, so the wait below sees the one this editor sets.
        DrawTextOnImgActivity.currentBitmap = null
        val editor = Robolectric.buildActivity(DrawTextOnImgActivity::class.java, nextScreen(quotes)).setup().get()
        waitFor { DrawTextOnImgActivity.currentBitmap?.getPixel(0, 0) == Color.RED }
        val fragment = editor.supportFragmentManager.findFragmentByTag(TextEditorFragment.TAG) as TextEditorFragment
        val tools = fragment.toolsAdapter.items.map { it.icon }
        // The photo's tool list includes vertical flip but not edit.
        assertTrue(R.drawable.ic_flip_vertical in tools)
        assertFalse(R.drawable.ic_edit in tools)

        editor.binding.mIVSave.performClick()
        idle()
        val sheet = editor.supportFragmentManager.findFragmentByTag("SaveDialog") as DialogFragment
        sheet.requireDialog().findViewById<View>(R.id.mTVExit).performClick()
        waitFor { media.rows.isNotEmpty() && media.rows[0].file.length() > 0 }
        val saved = BitmapFactory.decodeFile(media.rows[0].file.path)
        // light() scans a box a quarter of the width and height from (x0, y0) for a pixel with red
        // and green above 200. On a 400 px square picture, the bottom-right box runs from 300 to
        // 399 on both axes.
        fun light(x0: Int, y0: Int) = (x0 until x0 + saved.width / 4).any { x ->
            (y0 until y0 + saved.height / 4).any { y -> Color.red(saved.getPixel(x, y)) > 200 && Color.green(saved.getPixel(x, y)) > 200 }
        }
        // The watermark shows bright in the bottom-right quarter and not in the top-left one.
        assertTrue(light(saved.width * 3 / 4, saved.height * 3 / 4))
        assertFalse(light(0, 0))
    }

    @Test
    fun cameraShotIsCroppedAfterTheScreenLostItsCaptureUri() {
        TestMediaProvider.install()
        val shot = photo("shot.png")
        // A media row for shot.png is inserted, so the screen can find the shot through the media
        // store.
        TestSupport.app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put("_data", shot.path); put("date_added", 1L) })
        val preview = Robolectric.buildActivity(PreviewActivity::class.java).setup().get()
        // The screen was made anew while the camera ran, so its imageUri is null.
        val toCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        preview.startActivityForResult(toCamera, 2132)
        // The result is OK with no data, so the screen must find the shot without an intent or its
        // capture URI.
        shadowOf(preview).receiveResult(toCamera, Activity.RESULT_OK, null)
        val toCrop = launched(preview)
        // The crop request's source must be the shot's file URI, found through the inserted media
        // row.
        assertEquals(Uri.fromFile(shot), toCrop.getParcelableExtra(CroppyActivity.KEY_REQUEST, CropRequest::class.java)!!.sourceUri)
    }
}

/*
 * Robolectric tests that drive BlenderActivity and PatternActivity end to end. They tap lists,
 * move the opacity slider and press the toolbar actions. The test never starts the next screen
 * itself. Robolectric only records each intent a screen starts. The test builds the target
 * activity from that recorded intent. It then hands the result back with receiveResult, as the
 * system would. The saved picture comes from confirmSave and a TestMediaProvider. The test checks
 * it by reading pixels, with a small tolerance per colour channel.
 */
package com.tools.text.curvetextonphoto

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.tools.text.curvetextonphoto.TestSupport.app
import com.tools.text.curvetextonphoto.TestSupport.confirmSave
import com.tools.text.curvetextonphoto.TestSupport.forgetPendingPermissionRequest
import com.tools.text.curvetextonphoto.TestSupport.grantStorage
import com.tools.text.curvetextonphoto.TestSupport.idle
import com.tools.text.curvetextonphoto.TestSupport.idleFor
import com.tools.text.curvetextonphoto.TestSupport.nextScreen
import com.tools.text.curvetextonphoto.TestSupport.photo
import com.tools.text.curvetextonphoto.TestSupport.tap
import com.tools.text.curvetextonphoto.TestSupport.waitFor
import com.elvalia.croppylib.main.CroppyActivity
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.activity.BlenderActivity
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.activity.SearchActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.ProfilePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Double exposure: a texture over the photo, its opacity, the erase round trip, the save; the profile preview. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlendTest {
    private lateinit var blender: BlenderActivity

    /** The screen as Home opens it on a cropped photo, its texture row loaded. */
    private fun open() {
        forgetPendingPermissionRequest()
        grantStorage()
        val intent = Intent(app, BlenderActivity::class.java).putExtra("path", photo().path)
        blender = Robolectric.buildActivity(BlenderActivity::class.java, intent).setup().get()
        // The texture list begins with two slot entries. Waiting for more than two items ensures
        // at least one stock texture is present at index 2.
        waitFor { blender.patternAdapter.value.itemCount > 2 }
    }

    @Test
    fun textureAtFullOpacityCoversThePhotoInTheSavedPictureAfterTheEraseRoundTrip() {
        val media = TestMediaProvider.install()
        open()
        val b = blender.binding
        val textures = blender.patternAdapter.value
        // Slots 0 and 1 are the gallery and stock entries. They carry empty strings, not pictures.
        assertEquals(listOf("", ""), textures.currentList.take(2))
        tap(b.recyclerViewPattern, 2)
        waitFor { b.blendImageView.drawable != null }
        // The slider drives the texture view's alpha directly.
        b.opacitySlider.value = 0.3f
        assertEquals(0.3f, b.blendImageView.alpha)
        // Full opacity is set so the texture completely covers the photo, which the final pixel
        // check depends on.
        b.opacitySlider.value = 1f

        b.toolbar.e.performClick()
        // The erase screen is started for a result.
        val toErase = shadowOf(blender).nextStartedActivityForResult.intent
        assertEquals(EraseActivity::class.java.name, toErase.component!!.className)
        val erase = Robolectric.buildActivity(EraseActivity::class.java, toErase).setup().get()
        // Runs the erase screen's posted work before polling for its view.
        idleFor(10)
        waitFor { erase.eraseView != null }
        erase.binding.ivDone.performClick()
        // Passes back only the erase screen's result code, with no data. The new picture travels
        // through a static field instead.
        shadowOf(blender).receiveResult(toErase, shadowOf(erase).resultCode, null)
        idle()
        // The round trip must leave the photo view showing that exact bitmap instance, not a copy.
        assertSame(BlenderActivity.blendedBitmap, (b.photoImageView.drawable as BitmapDrawable).bitmap)

        b.toolbar.f.performClick()
        idle()
        val saved = confirmSave(blender, media)
        val texture = app.assets.open(textures.currentList[2]!!.substringAfter("android_asset/")).use { BitmapFactory.decodeStream(it) }
        val want = texture.getPixel(texture.width / 2, texture.height / 2)
        val got = saved.getPixel(saved.width / 2, saved.height / 2)
        // Compares the centre pixels channel by channel, allowing a difference of up to 7 and
        // ignoring alpha. The message prints both colours as hex.
        assertTrue("%08x over the photo, want %08x".format(got, want), listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(got) - it(want)) < 8 })
    }

    @Test
    fun galleryAndStockSlotsEachBringTheirPictureAsTheTexture() {
        open()
        val texture = blender.binding.blendImageView
        // Slot 0 opens the gallery picker, and its result then goes through the crop screen before
        // it becomes the texture.
        tap(blender.binding.recyclerViewPattern, 0)
        val toPicker = shadowOf(blender).nextStartedActivityForResult.intent
        assertEquals(ImagePickerActivity::class.java.name, toPicker.component!!.className)
        // The picker's result carries the chosen picture as a URI string under EXTRA_SELECTED_URI.
        val picked = Intent().putExtra("EXTRA_SELECTED_URI", Uri.fromFile(photo("texture.png")).toString())
        shadowOf(blender).receiveResult(toPicker, Activity.RESULT_OK, picked)
        idle()
        val toCrop = shadowOf(blender).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(CroppyActivity::class.java, toCrop).setup().get()
        // tvApply finishes the crop screen, and its result intent is then handed to the blender.
        crop.findViewById<View>(R.id.tvApply).performClick()
        waitFor { crop.isFinishing }
        shadowOf(blender).receiveResult(toCrop, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        waitFor { texture.drawable != null }

        // Keeps the gallery texture so the stock pick can be detected by a change of drawable
        // instance.
        val fromGallery = texture.drawable
        tap(blender.binding.recyclerViewPattern, 1)
        // Tapping the stock slot sets this static flag on Home before the search screen opens.
        assertTrue(HomeActivity.isOpenedFromSpecificToolInEditor)
        val toSearch = shadowOf(blender).nextStartedActivityForResult.intent
        assertEquals(SearchActivity::class.java.name, toSearch.component!!.className)
        // The search screen returns a file path under "pathData".
        shadowOf(blender).receiveResult(toSearch, Activity.RESULT_OK, Intent().putExtra("pathData", photo("stock.png").path))
        waitFor { texture.drawable !== fromGallery }
    }

    @Test
    fun profilePreviewShowsTheCapturedSquareAndBackCloses() {
        val intent = Intent(app, PatternActivity::class.java).putExtra("path", photo().path)
        val pattern = Robolectric.buildActivity(PatternActivity::class.java, intent).setup().get()
        idle()
        // The preview button stores its capture in a static field before starting the preview
        // screen. The capture is as wide as the square view.
        pattern.binding.previewButton.performClick()
        val captured = ProfilePreviewActivity.previewBitmap!!
        assertEquals(pattern.binding.square.width, captured.width)
        val preview = Robolectric.buildActivity(ProfilePreviewActivity::class.java, nextScreen(pattern)).setup().get()
        // The preview must show that same bitmap instance.
        assertSame(captured, (preview.findViewById<ImageView>(R.id.ivPreview).drawable as BitmapDrawable).bitmap)
        preview.findViewById<ImageView>(R.id.ivBack).performClick()
        assertTrue(preview.isFinishing)
    }
}

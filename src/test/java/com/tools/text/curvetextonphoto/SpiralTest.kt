/*
 * Opens SpiralActivity on a generated photo and uses the editor as a user would: it picks a spiral
 * style, a background and a colour, then saves and inspects the saved bitmap. Native graphics mode
 * makes drawing produce real pixels, so the saved file can be decoded and checked by colour.
 * TestMediaProvider receives the save, and waitFor covers image loading that finishes off the main
 * thread.
 */
package com.tools.text.curvetextonphoto

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.tools.text.curvetextonphoto.TestSupport.app
import com.tools.text.curvetextonphoto.TestSupport.confirmSave
import com.tools.text.curvetextonphoto.TestSupport.grantStorage
import com.tools.text.curvetextonphoto.TestSupport.idle
import com.tools.text.curvetextonphoto.TestSupport.photo
import com.tools.text.curvetextonphoto.TestSupport.tap
import com.tools.text.curvetextonphoto.TestSupport.waitFor
import com.tools.text.curvetextonphoto.activity.SpiralActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The spiral editor: a spiral around the cut-out, a background, a colour, the save. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpiralTest {

    @Test
    fun spiralBackgroundAndColourShowInTheSavedPicture() {
        grantStorage()
        // Installed before the activity is built, so the save lands in this provider's table,
        // where confirmSave reads it back.
        val media = TestMediaProvider.install()
        val intent = Intent(app, SpiralActivity::class.java).putExtra("path", photo().path)
        val spiral = Robolectric.buildActivity(SpiralActivity::class.java, intent).setup().get()
        val card = spiral.binding
        // The cut-out and the background load asynchronously; using the tabs before both are shown
        // would exercise an empty editor.
        waitFor { card.mIVCrop.drawable != null && card.mIVBackground.drawable != null }

        card.rippleStyle.performClick()
        assertEquals(View.VISIBLE, card.recyclerViewStyle.visibility)
        tap(card.recyclerViewStyle, 0)
        waitFor { card.shapeone.drawable != null && card.shapetwo.drawable != null }

        // Kept to compare by identity, proving that background item 2 replaced the photo with a
        // different drawable.
        val photoShown = card.mIVBackground.drawable
        card.rippleBackground.performClick()
        tap(card.recyclerViewBackground, 2)
        waitFor { card.mIVBackground.drawable.let { it != null && it !== photoShown } }

        card.rippleColor.performClick()
        // The colour list is filled asynchronously, so position 9 must exist before it is tapped.
        waitFor { spiral.colorAdapter.itemCount > 9 }
        tap(card.recyclerViewColor, 9)
        // The expected colour comes from the adapter's own list, and that same value must become
        // the background view's ColorDrawable.
        val blue = spiral.colorAdapter.currentList[9]
        assertEquals(blue, (card.mIVBackground.background as ColorDrawable).color)

        card.toolbar.f.performClick()
        idle()
        val saved = confirmSave(spiral, media)
        assertEquals(card.mCLCardMain.width, saved.width)
        // Row 1 of the saved picture must contain at least one pixel of exactly the chosen colour.
        assertTrue((0 until saved.width).any { x -> saved.getPixel(x, 1) == blue })
    }

    @Test
    fun withoutAPhotoTheEditorOpensWithNothingToCutOut() {
        // No "path" extra is given: the editor must still open, with the crop view disabled,
        // instead of finishing.
        val spiral = Robolectric.buildActivity(SpiralActivity::class.java, Intent(app, SpiralActivity::class.java)).setup().get()
        idle()
        assertFalse(spiral.binding.mIVCrop.isEnabled)
        assertFalse(spiral.isFinishing)
    }
}

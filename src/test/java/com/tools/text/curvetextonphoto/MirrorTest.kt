/*
 * Opens the mirror editor directly on the test photo and drives it through three steps: a layout
 * chosen from its list, a two-finger pinch built from raw MotionEvents, and the save. The checks
 * cover view state and the saved bitmap's pixels. pinch() is the only gesture source, and it sends
 * a full down, move and up sequence to one view. The second test gives the editor a file that does
 * not decode and expects the screen to finish.
 */
package com.tools.text.curvetextonphoto

import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.MotionEvent.PointerCoords
import android.view.MotionEvent.PointerProperties
import android.view.View
import androidx.core.content.ContextCompat
import com.tools.text.curvetextonphoto.TestSupport.app
import com.tools.text.curvetextonphoto.TestSupport.confirmSave
import com.tools.text.curvetextonphoto.TestSupport.grantStorage
import com.tools.text.curvetextonphoto.TestSupport.idle
import com.tools.text.curvetextonphoto.TestSupport.photo
import com.tools.text.curvetextonphoto.TestSupport.tap
import com.tools.text.curvetextonphoto.TestSupport.waitFor
import com.tools.text.curvetextonphoto.activity.MirrorActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The mirror editor: a layout from the list, a pinch that zooms both panes, the save. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MirrorTest {

    /** Two fingers spreading apart across the middle of [view]. */
    private fun pinch(view: View) {
        // Every event shares this down time; each event's time is an offset from it, so the
        // gesture lasts 240 ms.
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, time: Long, spread: Float, fingers: Int) = view.dispatchTouchEvent(MotionEvent.obtain(
            start, start + time, action, fingers,
            Array(fingers) { PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
            Array(fingers) { PointerCoords().apply { x = view.width / 2f + if (it == 0) -spread else spread; y = view.height / 2f } },
            0, 0, 1f, 1f, 0, 0, 0, 0
        ))
        // Pointer index 1, shifted into the action's index bits, marks the second finger in the
        // pointer down and pointer up actions.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        touch(MotionEvent.ACTION_DOWN, 0, 60f, 1)
        touch(MotionEvent.ACTION_POINTER_DOWN or second, 10, 60f, 2)
        // Ten moves, 20 ms apart, spread the fingers from 60 to 150 px on each side of the centre:
        // at step 10 the spread is 60 + 10 × 9 = 150.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, 10 + step * 20L, 60f + step * 9, 2)
        // The second finger lifts first and the first finger last, the order in which a real
        // gesture ends.
        touch(MotionEvent.ACTION_POINTER_UP or second, 230, 150f, 2)
        touch(MotionEvent.ACTION_UP, 240, 150f, 1)
    }

    @Test
    fun chosenLayoutFramesThePhotoAPinchZoomsBothPanesAndTheSaveKeepsIt() {
        grantStorage()
        val media = TestMediaProvider.install()
        val intent = Intent(app, MirrorActivity::class.java).putExtra("path", photo().path)
        val mirror = Robolectric.buildActivity(MirrorActivity::class.java, intent).setup().get()
        // The edited bitmap is ready only after setup; idle() then runs the work it posts.
        waitFor { mirror.editedBitmap != null }
        idle()
        val screen = mirror.binding

        // The layout at list position 4 must show the 3D square layout with mirror_3d_5 as its
        // foreground. Comparing constantState checks for the same drawable resource, not the same
        // object.
        tap(screen.recyclerViewMirror, 4)
        assertEquals(View.VISIBLE, screen.squareLayout3d1.visibility)
        assertSame(ContextCompat.getDrawable(app, R.drawable.mirror_3d_5)!!.constantState, screen.frameLayout3D1.foreground.constantState)

        pinch(screen.drag3D1)
        // The pinch must zoom the first pane by more than 1.2 times, and the second pane must
        // follow with the same scale.
        assertTrue(screen.imageView3D1.scaleX > 1.2f)
        assertEquals(screen.imageView3D1.scaleX, screen.imageView3D2.scaleX)

        screen.include2.f.performClick()
        idle()
        val saved = confirmSave(mirror, media)
        // The saved width equals the wrapper's on-screen width, so the whole wrapper is saved at
        // its shown size, with the red photo still in its middle row.
        assertEquals(screen.frameLayoutWrapper.width, saved.width)
        assertTrue((0 until saved.width).any { x -> saved.getPixel(x, saved.height / 2) == Color.RED })
    }

    @Test
    fun aFileThatIsNoPictureClosesTheMirror() {
        // A file that holds text under a .png name fails to decode.
        val notAPicture = File(app.cacheDir, "broken.png").apply { writeText("no image") }
        val intent = Intent(app, MirrorActivity::class.java).putExtra("path", notAPicture.path)
        val mirror = Robolectric.buildActivity(MirrorActivity::class.java, intent).setup().get()
        idle()
        assertTrue(mirror.isFinishing)
    }
}

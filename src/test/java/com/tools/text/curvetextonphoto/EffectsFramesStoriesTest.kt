/*
 * Drives Home's Effects, Frames and story cards in Robolectric, which starts no activity by
 * itself. Each step therefore reads the intent a screen queued, builds that activity from it, and
 * hands its result back with receiveResult. The pick and crop helpers act for the user in the
 * image picker and the crop screen, and they must run in that order: crop reads the next queued
 * for-result intent, and that intent is only the crop request once pick has popped the picker's.
 * The assertions read pixels of the shown and saved bitmaps, which expect the photo from photo()
 * to show red and, in places, blue.
 */
package com.tools.text.curvetextonphoto

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.creation.ui.MyHandlerActivity
import com.elvalia.croppylib.main.CroppyActivity
import com.google.android.gms.internal.ads.rb0
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.TestSupport.grantStorage
import com.tools.text.curvetextonphoto.TestSupport.idle
import com.tools.text.curvetextonphoto.TestSupport.nextScreen
import com.tools.text.curvetextonphoto.TestSupport.photo
import com.tools.text.curvetextonphoto.TestSupport.waitFor
import com.tools.text.curvetextonphoto.activity.EffectActivity
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.activity.MirrorActivity
import com.tools.text.curvetextonphoto.activity.SpiralActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesActivity
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import com.tools.text.curvetextonphoto.storyview.StoryPlayer
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** Home's Effects and Frames cards and the effect stories that lead to the Spiral and Mirror editors. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EffectsFramesStoriesTest {

    /**
     * setup() takes Home through create, start and resume, so its first page fragment exists
     * before any card is clicked.
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * The card is found inside the fragment tagged "f0". The !! fails the test at once if that
     * page is not attached.
     */
    private fun homeView(home: HomeActivity, id: Int) =
        home.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<View>(id)

    /** Picks the photo in the picker [screen] opened; the picker answers with [code]. */
    private fun pick(screen: Activity, code: Int = Activity.RESULT_OK) {
        // The picker can be started by work posted after the click, so the test polls until a
        // for-result intent is queued; peeking leaves it in the queue.
        waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null }
        // Reading nextStartedActivityForResult pops this intent, so a later crop() call sees the
        // crop request rather than the picker request.
        val toPicker = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(ImagePickerActivity::class.java.name, toPicker.component!!.className)
        // Answers as the picker would, with the photo's file URI as a string under
        // EXTRA_SELECTED_URI. Most callers keep the default RESULT_OK; the story player is
        // answered with 103 instead.
        shadowOf(screen).receiveResult(toPicker, code, Intent().putExtra("EXTRA_SELECTED_URI", Uri.fromFile(photo()).toString()))
    }

    /** Applies the crop [screen] opened, as a user does, and hands its result back; returns the cropped file. */
    private fun crop(screen: Activity): File {
        // Precondition: pick() has already popped the picker intent, so the next queued intent is
        // the crop request.
        val toCrop = shadowOf(screen).nextStartedActivityForResult.intent
        // The real crop screen is built on that same intent, so it reads the request the caller
        // put into it.
        val crop = Robolectric.buildActivity(CroppyActivity::class.java, toCrop).setup().get()
        crop.findViewById<View>(R.id.tvApply).performClick()
        // Finishing can follow posted work after the apply click, hence the wait before reading
        // the result.
        waitFor { crop.isFinishing }
        // Passes the crop screen's own result code and data back to the caller, as the framework
        // does after finish().
        shadowOf(screen).receiveResult(toCrop, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // The result's data URI carries a file path; callers compare it with the path handed to
        // the next editor.
        return File(shadowOf(crop).resultIntent.data!!.path!!)
    }

    /**
     * Route under test: Home starts a handler screen, the handler starts the picker, and the
     * handler's result goes back to Home. Home then starts the crop, and after the crop a second
     * handler screen leads on to the effect editor.
     */
    @Test
    fun effectsCardPicksCropsFiltersAndSavesThePicture() {
        // Permission and the test media provider are set up before any screen that saves is built.
        grantStorage()
        TestMediaProvider.install()
        val home = home()
        homeView(home, R.id.mCLEffects).performClick()
        val toHandler = shadowOf(home).nextStartedActivityForResult.intent
        val handler = Robolectric.buildActivity(MyHandlerActivity::class.java, toHandler).setup().get()
        pick(handler)
        // Home receives the handler's result rather than a new intent, and it must answer that
        // result by starting the crop that crop(home) reads.
        shadowOf(home).receiveResult(toHandler, shadowOf(handler).resultCode, shadowOf(handler).resultIntent)
        crop(home)
        // nextScreen reads what Home started after the crop result. That is a handler screen
        // again, built here to see where it sends the picture.
        val back = Robolectric.buildActivity(MyHandlerActivity::class.java, nextScreen(home)).setup().get()
        val effect = Robolectric.buildActivity(EffectActivity::class.java, nextScreen(back)).setup().get()
        // The GL view gets its bitmap after setup, so the test waits. Red at the top-left corner
        // shows that it holds the cropped photo.
        waitFor { effect.binding.glSurfaceView.imageBitmap != null }
        assertEquals(Color.RED, effect.binding.glSurfaceView.imageBitmap.getPixel(0, 0))

        val filters = effect.binding.c as RecyclerView
        waitFor { effect.adapter.itemCount > 1 }
        // Measuring and laying out the list at 1080 by 400 px binds view holders, so
        // findViewHolderForAdapterPosition below can return one.
        filters.measure(0, 0); filters.layout(0, 0, 1080, 400)
        // The last entry that is not locked is chosen, so the click is expected to select it;
        // locked entries are passed over.
        val chosen = effect.adapter.currentList.indexOfLast { !it.isLocked }
        val tile = filters.findViewHolderForAdapterPosition(chosen)!!.itemView
        // Filter tiles are expected to be 64 dp wide: at density 2.0 the card must be 128 px, and
        // toInt drops any fraction.
        assertEquals((64 * effect.resources.displayMetrics.density).toInt(), tile.findViewById<View>(R.id.mCardFilter).width)
        // The tile's selection image loads after binding; the click waits for it.
        waitFor { tile.findViewById<ImageView>(R.id.filterSelection).drawable != null }
        tile.findViewById<View>(R.id.mCardFilter).performClick()
        assertEquals(effect.adapter.currentList[chosen], effect.adapter.selectedItem)
        // The GL view's filter config must begin with the chosen entry's value as text, which ties
        // the applied filter to the selected one.
        assertTrue(effect.binding.glSurfaceView.filterConfig.startsWith(effect.adapter.currentList[chosen].value.toString()))

        ((effect.binding.n as rb0).f).performClick()
        // Runs the posted work, so the dialog shown after the click exists before getLatestDialog
        // reads it.
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        // The viewer is started only after saving, so the test polls for it.
        waitFor { shadowOf(effect).peekNextStartedActivity() != null }
        val viewer = nextScreen(effect)!!
        assertEquals(ViewActivity::class.java.name, viewer.component!!.className)
        // The viewer gets the saved file's path under imgPath. Decoding that file proves the red
        // photo was written to disk, not only shown.
        val saved = BitmapFactory.decodeFile(viewer.getStringExtra("imgPath"))
        assertEquals(Color.RED, saved.getPixel(0, 0))
    }

    /**
     * Frames route on a 360 by 640 dp screen: the second category tab, then the first frame, then
     * the picker and the crop, and finally the frames editor saves through its save sheet.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun framesCategoryAndFramePickCropAndSaveTheFramedPhoto() {
        grantStorage()
        val media = TestMediaProvider.install()
        val home = home()
        homeView(home, R.id.mCLFrames).performClick()
        val frames = Robolectric.buildActivity(FramesActivity::class.java, nextScreen(home)).setup().get()
        // Categories arrive after setup; two tabs must exist before the second one is selected.
        waitFor { frames.binding.tabLayout.tabCount == 2 }
        frames.binding.tabLayout.getTabAt(1)!!.select()
        // Moves the main looper clock on by one second, so work the page posts with a delay has
        // run before the grid is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The second page's fragment carries the tag "f1".
        val grid = frames.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (grid.adapter?.itemCount ?: 0) > 0 }
        // Lays the grid out by hand at 1080 by 1000 px, so the first view holder exists for the
        // click.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1000)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.styleImage).performClick()
        // The frame click starts the picker; pick and crop then run in the required order.
        pick(frames)
        val cropped = crop(frames)

        val editorIntent = nextScreen(frames)!!
        // The editor must receive the cropped file, not the picked one.
        assertEquals(cropped.absolutePath, editorIntent.getStringExtra("path"))
        val editor = Robolectric.buildActivity(FramesEditorActivity::class.java, editorIntent).setup().get()
        // The decoded photo and the frame image can both arrive after setup; saving waits for
        // both.
        waitFor { editor.originalBitmap != null && editor.binding.shadowIcon.drawable != null }
        (editor.binding.toolbar.f).performClick()
        // Runs posted work, so the save sheet fragment is added before it is looked up by its tag
        // SaveDialog.
        idle()
        val sheet = editor.supportFragmentManager.findFragmentByTag("SaveDialog") as DialogFragment
        // Clicking mTVExit in the sheet's dialog is what writes the picture, as the wait on media
        // rows below shows.
        sheet.requireDialog().findViewById<View>(R.id.mTVExit).performClick()
        // A media row can exist before its file has bytes, so the wait checks the row and the file
        // length.
        waitFor { media.rows.isNotEmpty() && media.rows[0].file.length() > 0 }
        val saved = BitmapFactory.decodeFile(media.rows[0].file.path)
        // A phone-size screen saves the whole square frame: its border runs along the bottom as along the top.
        assertEquals(saved.width, saved.height)
        // Rows 1 and height - 2 are both expected to lie on the frame's border, so the same colour
        // is expected at both.
        assertEquals(saved.getPixel(saved.width / 2, 1), saved.getPixel(saved.width / 2, saved.height - 2))
        // One row of pixels across the middle, read for both colour checks below.
        val pixels = (0 until saved.width).map { saved.getPixel(it, saved.height / 2) }
        // The frame's pink border lies over the photo's red and blue halves.
        assertTrue(pixels.any { Color.red(it) > 150 && Color.blue(it) in 60..130 })
        // Exact red and blue pixels show that the photo itself stays visible between the frame's
        // borders.
        assertTrue(Color.RED in pixels && Color.BLUE in pixels)
        // Seek bar progress 75 is expected to turn the frame image by 180 degrees.
        editor.binding.frameRotationSeekBar.progress = 75
        assertEquals(180f, editor.binding.shadowIcon.rotation)
        // A frame that cannot be loaded takes the loading animation away.
        editor.applyFrame(File(photo().parentFile, "missing.png").path)
        // The wait ends only when the loading animation is GONE, so a load failure that left it
        // shown would time out here.
        waitFor { editor.binding.loadingAnimation.visibility == View.GONE }
    }

    /**
     * Opens Frames, moves to the second page without animation and takes the screen down at once.
     * The test passes if the delayed work that runs afterwards causes no failure.
     */
    @Test
    fun framesPageLeftWithinHalfASecondStartsNoLoad() {
        val home = home()
        homeView(home, R.id.mCLFrames).performClick()
        // The controller is kept rather than the activity, so the screen can be paused, stopped
        // and destroyed later.
        val screen = Robolectric.buildActivity(FramesActivity::class.java, nextScreen(home)).setup()
        waitFor { screen.get().binding.tabLayout.tabCount == 2 }
        // A swipe's end: the page is there at once, with no scroll animation running the clock on.
        screen.get().binding.viewPager.setCurrentItem(1, false)
        waitFor { screen.get().supportFragmentManager.findFragmentByTag("f1")?.view != null }
        // Taking the screen down straight after its page view appears, well inside half a second,
        // is the case under test.
        screen.pause().stop().destroy()
        // Runs a full second of delayed main-looper work after destruction; a load still started
        // at this point would act on a destroyed screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun storiesAdvancePauseCloseAndTryOpensTheEffectEditor() {
        val home = home()
        // Clicking the four story cards in order collects one StoryPlayer intent per card.
        val stories = listOf(R.id.mCLStoryDrip, R.id.mCLStorySpiral, R.id.mCLStoryDoubleExposure, R.id.mCLStoryMirrorEffect).map {
            homeView(home, it).performClick()
            nextScreen(home)!!
        }
        // Each card passes its index, 0 to 3, as position; the players built below from stories[1]
        // and stories[3] open on those stories.
        assertEquals(listOf(0, 1, 2, 3), stories.map { it.getIntExtra("position", -1) })
        assertTrue(stories.all { it.component!!.className == StoryPlayer::class.java.name })
        // From here frames (and so the stories' time) run only as the clock is moved on.
        ShadowChoreographer.setPaused(true)
        val labels = listOf("Drip", "Spiral", "Double Exposure", "Mirror Effect")
        // The player built from the first card's intent opens on the Drip story.
        val player = Robolectric.buildActivity(StoryPlayer::class.java, stories[0]).setup().get()
        fun label(p: StoryPlayer) = (p.binding.c as TextView).text.toString()
        assertEquals(labels[0], label(player))
        // One frame each time the clock moves on: a story's time in steps of 100 ms.
        fun storyTime() = repeat(52) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // 52 steps of 100 ms, 5.2 s of clock, run out one story's time, so the label moves on to
        // Spiral.
        storyTime()
        assertEquals(labels[1], label(player))
        // A press held on the player view pauses the story: 10.4 s of clock then pass while Spiral
        // is still shown.
        player.binding.b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        storyTime()
        storyTime()
        assertEquals(labels[1], label(player))
        // Releasing resumes the story, and the next 5.2 s reach Double Exposure.
        player.binding.b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        storyTime()
        assertEquals(labels[2], label(player))
        storyTime()
        // The next story time moves on to the fourth story, so the player is still open.
        assertFalse(player.isFinishing)
        storyTime()
        // The player finishes only when the last story's time also runs out.
        assertTrue(player.isFinishing)

        // Storage permission is granted only here, before the story's picture flow is used.
        grantStorage()
        val spiral = Robolectric.buildActivity(StoryPlayer::class.java, stories[1]).setup().get()
        assertEquals(labels[1], label(spiral))
        spiral.binding.e.performClick()
        // This picker answer uses result code 103 instead of RESULT_OK.
        pick(spiral, 103)
        val cropped = crop(spiral)
        val editor = nextScreen(spiral)!!
        assertEquals(SpiralActivity::class.java.name, editor.component!!.className)
        // The player hands the cropped path to SpiralActivity and closes itself, as the next line
        // checks.
        assertEquals(cropped.absolutePath, editor.getStringExtra("path"))
        assertTrue(spiral.isFinishing)

        // commit() writes "fr" as APP_LANGUAGE synchronously, before the next player is built, so
        // that player shows the Mirror Effect story as "Effet miroir".
        TestSupport.app.getSharedPreferences("curve_text_prefs", 0).edit().putString("APP_LANGUAGE", "fr").commit()
        val mirror = Robolectric.buildActivity(StoryPlayer::class.java, stories[3]).setup().get()
        assertEquals("Effet miroir", label(mirror))
        mirror.binding.e.performClick()
        pick(mirror, 103)
        crop(mirror)
        // The last story's flow ends in MirrorActivity, the same way the Spiral story ends in
        // SpiralActivity.
        assertEquals(MirrorActivity::class.java.name, nextScreen(mirror)!!.component!!.className)
    }
}

/*
 * Walks the app from its launcher activity to HomeActivity, building each screen from the intent
 * the previous one started and saving a PNG of each under target/screens. On every screen it lets
 * the main looper run for a second, then clicks the first visible Done or Next button. With no
 * button, it waits seven seconds for a timed move instead. The walk stops at HomeActivity and
 * throws when a screen without a button starts nothing. After twelve screens it ends without
 * error.
 */
package com.tools.text.curvetextonphoto

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a user does (README: "Start the app"): the manifest's launcher activity, the
 * splash's countdown, then Done / Next on each first-run screen until the home screen. Prints each
 * screen reached and saves its screenshot under target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Created with the class instance; mkdirs means every screenshot can be written without
     * checking for the folder.
     */
    private val dir = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        for (step in 1..12) {
            // The class is loaded by the intent's component name, so whatever activity was started
            // can be built.
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            settle(Duration.ofSeconds(1))
            val name = activity.javaClass.simpleName
            // The zero-padded step keeps files sorted in visit order, e.g. step 3 on HomeActivity
            // gives 03-HomeActivity.png.
            val shot = File(dir, "%02d-%s.png".format(step, name))
            screenshot(activity, shot)
            println("screen $step: $name (${shot.path})")
            if (name == "HomeActivity") return
            // nextStartedActivity removes the intent it returns, so each started screen is handled
            // once.
            var next = shadowOf(activity).nextStartedActivity
            while (next == null) {
                // Both ids are looked up by resource name, and the first visible match wins, with
                // mTVDone tried before btnNext.
                val button = listOf("mTVDone", "btnNext").map { app.resources.getIdentifier(it, "id", app.packageName) }
                    .flatMap { id -> visible(activity.window.decorView, id) }.firstOrNull()
                // Seven seconds of looper time lets a countdown such as the splash's run out when
                // there is nothing to click.
                if (button != null) button.performClick() else settle(Duration.ofSeconds(7))
                settle(Duration.ofSeconds(1))
                // After a click that has not started anything yet, null keeps the loop trying;
                // with no button, an empty result ends the run with an error.
                next = shadowOf(activity).nextStartedActivity ?: if (button == null) error("$name opens no screen") else null
            }
            intent = next
        }
    }

    private fun settle(time: Duration) {
        // Time advances in 100 ms steps, so one second is 10 steps; the short real sleeps let
        // other threads post results between steps.
        repeat(time.toMillis().toInt() / 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /**
     * Depth-first search that skips hidden subtrees and matches only views with some visible area
     * on screen.
     */
    private fun visible(view: View, id: Int): List<View> = when {
        !view.isShown -> emptyList()
        view.id == id && view.getGlobalVisibleRect(android.graphics.Rect()) -> listOf(view)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { visible(view.getChildAt(it), id) }
        else -> emptyList()
    }

    private fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps the bitmap from having a zero size when the decor view has not
        // been laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

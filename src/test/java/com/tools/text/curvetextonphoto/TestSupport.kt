package com.tools.text.curvetextonphoto

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.Dexter
import com.tools.text.curvetextonphoto.activity.ViewActivity
import java.io.File
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared by the job tests: the app, the main looper, a photo and the storage permission. */
object TestSupport {
    val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until [done] holds; Room, Glide and the stand-ins answer from other threads. */
    fun waitFor(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A photo file as the crop screen leaves it: left half red, right half blue. */
    fun photo(name: String = "photo.png", width: Int = 200, height: Int = 160): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.RED)
            clipRect(width / 2, 0, width, height)
            drawColor(Color.BLUE)
        }
        val file = File(app.cacheDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** A photo with a plain border: a red subject in the middle of a white ground. */
    fun subjectPhoto(): File {
        val bitmap = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            clipRect(60, 40, 140, 120)
            drawColor(Color.RED)
        }
        return File(app.cacheDir, "subject.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** Grants storage as the system does once the user allows it; an earlier test's open request is dropped. */
    fun grantStorage() {
        forgetPendingPermissionRequest()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
    }

    /** The screen [activity] started last, or null. */
    fun nextScreen(activity: Activity) = shadowOf(activity).nextStartedActivity

    /** Taps item [position] of [list] as a user does: scrolled to, laid out, its clickable view clicked. */
    fun tap(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        clickable(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
        idle()
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    /** What [view] shows, drawn into a bitmap of its size. */
    fun render(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** Confirms the save sheet of [activity] as a user does; returns the picture saved through [media]. */
    fun confirmSave(activity: FragmentActivity, media: TestMediaProvider): Bitmap {
        (activity.supportFragmentManager.findFragmentByTag("SaveDialog") as DialogFragment).requireDialog()
            .findViewById<View>(R.id.mTVExit).performClick()
        return savedPicture(activity, media)
    }

    /** The picture saved through [media], once [activity] has opened the viewer on it. */
    fun savedPicture(activity: Activity, media: TestMediaProvider): Bitmap {
        waitFor { media.rows.isNotEmpty() && media.rows[0].file.length() > 0 && shadowOf(activity).peekNextStartedActivity() != null }
        val viewer = nextScreen(activity)!!
        check(viewer.component!!.className == ViewActivity::class.java.name && viewer.getStringExtra("imgPath") == media.rows[0].file.path)
        return BitmapFactory.decodeFile(media.rows[0].file.path)
    }

    /** Sends one touch event, [action] at ([x], [y]) in [view]'s own coordinates, as the screen does. */
    fun touch(view: View, action: Int, x: Float, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    /** Forgets a permission request an earlier test left unanswered: Dexter takes one at a time per process. */
    fun forgetPendingPermissionRequest() = Dexter::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    /** Lets [millis] pass on the main looper's clock, running what was posted with a delay. */
    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/*
 * Captures the activity's square layout into AdjustActivity's static sourceBitmap, then starts
 * AdjustActivity with a done extra.
 */
package app.pattern

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.pattern.activity.AdjustActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity

class ShowAdjustCoroutine(private val activity: PatternActivity) {
    fun show() {
        // Set first, so the static field already holds the capture by the time the start intent is
        // sent.
        AdjustActivity.sourceBitmap =
            PatternActivity.captureLayout(activity.binding.iSquare)
        activity.startActivity(
            Intent(
                activity,
                AdjustActivity::class.java
            ).apply {
                putExtra("done", "done")
            })
    }
}

/*
 * Invoking it runs SaveImageTask's saveImg for the held frames editor activity and returns that
 * call's result.
 */
package app.frames

import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import kotlinx.coroutines.CoroutineScope

/** Saves the framed photo (SaveImageTask). */
class SaveImageCoroutine(private val activity: FramesEditorActivity) {
    operator fun invoke(scope: CoroutineScope) = SaveImageTask(activity).saveImg()
}

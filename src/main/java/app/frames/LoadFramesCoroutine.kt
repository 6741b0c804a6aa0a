/*
 * Posts SetBgDataCoroutine to a fresh main-dispatcher scope, since it touches views; invoke
 * returns once the launch is queued, without waiting for the tabs to be built.
 */
package app.frames

import com.tools.text.curvetextonphoto.activity.frames.activity.FramesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadFramesCoroutine(
    private val activity: FramesActivity,
    private val folders: ArrayList<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        CoroutineScope(Dispatchers.Main).launch {
            SetBgDataCoroutine(activity, folders).invoke()
        }
    }
}

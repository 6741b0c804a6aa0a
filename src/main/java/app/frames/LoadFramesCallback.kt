/*
 * Takes the folder names and starts each load in a new IO-dispatcher scope, handing them to
 * LoadFramesCoroutine; that scope is not tied to the activity lifecycle.
 */
package app.frames

import com.tools.text.curvetextonphoto.activity.frames.activity.FramesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadFramesCallback(
    private val activity: FramesActivity
) : (ArrayList<String>) -> Unit {
    override fun invoke(folders: ArrayList<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            LoadFramesCoroutine(activity, folders).invoke(this)
        }
    }
}

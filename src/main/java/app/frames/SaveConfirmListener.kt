/*
 * When the confirm dialog is dismissed, runs SaveImageCoroutine on the main dispatcher in the
 * activity's lifecycleScope, which cancels it if the activity is destroyed.
 */
package app.frames

import androidx.lifecycle.lifecycleScope
import app.dialogs.ConfirmDialog
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveConfirmListener(private val activity: FramesEditorActivity) : ConfirmDialog.Listener {
    override fun onDismissed() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            SaveImageCoroutine(activity).invoke(this)
        }
    }
}

/*
 * Turns the erase view's undo and redo state callbacks into UI-thread updates of the matching
 * button. Each update hands the button, its icon and the enabled flag to ButtonStateRunnable.
 */
package app.pattern

import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity
import ui.imageutil.EraseView

class EraseUndoRedoListener(private val activity: EraseActivity) :
    EraseView.OnUndoRedoStateListener {
    override fun onUndoStateChanged(count: Int, enabled: Boolean) {
        // Here too the count is ignored; the undo button gets ic_undo together with the new
        // enabled state.
        activity.runOnUiThread(
            ButtonStateRunnable(
                activity.binding.undoButton,
                R.drawable.ic_undo,
                enabled
            )
        )
    }

    /**
     * The count is not used; only enabled decides the redo button state.
     */
    override fun onRedoStateChanged(count: Int, enabled: Boolean) {
        activity.runOnUiThread(
            ButtonStateRunnable(
                activity.binding.redoButton,
                R.drawable.ic_redo,
                enabled
            )
        )
    }
}

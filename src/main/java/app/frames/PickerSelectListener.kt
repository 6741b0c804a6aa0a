/*
 * Each position the picker layout manager reports starts a main-dispatcher coroutine that runs
 * SelectedViewCoroutine, so the highlight and frame loading happen on the UI thread.
 */
package app.frames

import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import com.tools.text.curvetextonphoto.activity.frames.utils.PickerLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Picker selection listener that selects the frame at the picked position
 * */
class PickerSelectListener(
    private val activity: FramesEditorActivity
) : PickerLayoutManager.OnPositionSelectedListener {
    override fun onPositionSelected(position: Int) {
        // Every callback makes its own scope, so a later pick does not cancel the work started by
        // an earlier one.
        CoroutineScope(Dispatchers.Main).launch {
            SelectedViewCoroutine(
                position,
                activity
            ).invoke(this)
        }
    }
}

/*
 * Called on the main thread for each picker position, it compares ids so that only a real change
 * of frame rebinds the rows and loads a new image.
 */
package app.frames

import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine for marking the picked frame as selected and loading its image
 * */
class SelectedViewCoroutine constructor(
    private val index: Int,
    private val activity: FramesEditorActivity
) {
    operator fun invoke(scope: CoroutineScope) {
        // Settling again on the already selected frame does nothing, so the same image is not
        // loaded twice; index must lie within currentList or the lookup throws.
        if (FramesEditorActivity.getFramesAdapter(activity).selectedId != activity.framesAdapterLazy.value.currentList[index].id) {
            activity.framesAdapterLazy.value.selectedId = activity.framesAdapterLazy.value.currentList[index].id
            activity.framesAdapterLazy.value.notifyDataSetChanged()
            activity.loadFrame(activity.framesAdapterLazy.value.currentList[index].image)
        }
    }
}

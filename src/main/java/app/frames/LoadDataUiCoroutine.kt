/*
 * Runs on the main thread after the frames list has been submitted. It attaches the adapter to the
 * recycler and shows it. It scrolls the picker to the selected frame, selects that position, then
 * stores its id in the adapter so that rows redraw with the highlight.
 */
package app.frames

import android.util.Log
import android.view.View
import app.repository.FramesRepository
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import kotlinx.coroutines.CoroutineScope

class LoadDataUiCoroutine constructor(
    private val activity: FramesEditorActivity
) {
    operator fun invoke(scope: CoroutineScope) {
        Log.d("TAG", "loadData: ${FramesRepository.frames.size}")
        activity.binding.framesRecycler.setHasFixedSize(true)
        activity.binding.framesRecycler.adapter = activity.framesAdapterLazy.value
        activity.binding.framesRecycler.visibility = View.VISIBLE
        // indexOf gives -1 when selectedFrame is null or is not in currentList, and the same index
        // goes to selectFramePosition below.
        activity.pickerLayoutManager.scrollToPosition(activity.framesAdapterLazy.value.currentList.indexOf(activity.selectedFrame))
        FramesEditorActivity.selectFramePosition(activity, activity.framesAdapterLazy.value.currentList.indexOf(activity.selectedFrame))
        activity.framesAdapterLazy.value.selectedId = activity.selectedFrame?.id
        activity.framesAdapterLazy.value.notifyDataSetChanged()
    }
}

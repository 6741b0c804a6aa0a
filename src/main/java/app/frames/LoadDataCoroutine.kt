package app.frames

import app.repository.FramesRepository
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the frames list, hands it to the frames adapter and then sets up the picker on the main thread
 * */
class LoadDataCoroutine constructor(
    private val activity: FramesEditorActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // An empty FramesModel goes at each end, so there are two more entries than repository
        // frames, e.g. 10 frames give 12.
        activity.framesList.add(FramesModel())
        activity.framesList.addAll(FramesRepository.frames)
        activity.framesList.add(FramesModel())
        // Submitted before switching to Main, so the UI step below reads the filled currentList.
        FramesEditorActivity.getFramesAdapter(activity).submitList(activity.framesList)
        withContext(Dispatchers.Main) {
            LoadDataUiCoroutine(activity).invoke(this)
        }
    }
}

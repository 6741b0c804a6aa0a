package app.frames

import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity

/**
 * Coroutine for handing loaded filters to the filters adapter
 * */
class LoadFiltersCoroutine constructor(
    private val activity: FramesEditorActivity
) {
    operator fun invoke(filters: ArrayList<*>) {
        // Accepts a list of any element type and passes it on unchecked.
        activity.filtersAdapter.submitList(filters)
    }
}

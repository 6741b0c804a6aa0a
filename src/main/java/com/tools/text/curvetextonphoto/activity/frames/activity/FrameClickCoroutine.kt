/*
 * Handles a frame tap by first centering the list on that position. Only when the tapped frame
 * differs from the selected one does it mark the frame selected, redraw the list and apply the
 * frame's image.
 */
package com.tools.text.curvetextonphoto.activity.frames.activity

import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel

class FrameClickCoroutine (
    private val activity: FramesEditorActivity,
    private val position: Int,
    private val model: FramesModel
) {

     fun invokeSuspend() {
         activity.smoothScrollToCenter(position)
        // Tapping the frame that is already selected still scrolls to it, but the frame is not
        // reapplied.
        if (activity.framesAdapterLazy.value.selectedId == model.id) return

        // Update selection
        activity.framesAdapterLazy.value.selectedId = model.id
        activity.framesAdapterLazy.value.notifyDataSetChanged()

        activity.applyFrame(model.image)
    }
}

/*
 * Connects the frame adapter's selection callback to FrameClickCoroutine. Each selection is
 * launched on the main dispatcher, so the scrolling, adapter and image updates run on the UI
 * thread.
 */
package com.tools.text.curvetextonphoto.activity.frames.activity

import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel
import frames.FrameSelectAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FrameClickListener (private val activity: FramesEditorActivity) :
    FrameSelectAdapter.OnFrameSelectListener {

    override fun onFrameSelect(position: Int, frames: FramesModel) {

        // A new scope is created for each tap and is not tied to the activity's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            FrameClickCoroutine(activity, position, frames).invokeSuspend()
        }
    }
}

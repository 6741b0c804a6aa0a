package app.repository

import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel
import frames2.FramesApiFragment

/** The frames of the catalogue page a frame was picked on. */
object FramesRepository {
    val frames: List<FramesModel> get() = FramesApiFragment.FRAMES_CACHE
}

package app.frames

import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import ui.imageutil.FlipDirection
import ui.imageutil.ImageFlipper

/** Mirrors the framed photo left to right. */
class FlipHorizontalCoroutine(private val activity: FramesEditorActivity) {
    fun run() = ImageFlipper.flipImage(activity.binding.zoomImage, FlipDirection.HORIZONTAL)
}

/** Turns the framed photo upside down. */
class FlipVerticalCoroutine(private val activity: FramesEditorActivity) {
    fun run() = ImageFlipper.flipImage(activity.binding.zoomImage, FlipDirection.VERTICAL)
}

package frames

import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity

/** Save of the frames editor: asks for confirmation, then saves (app.frames.ShowSaveDialog). */
class FramesShowSaveDialog(private val activity: FramesEditorActivity) : () -> Unit {
    override fun invoke() = app.frames.ShowSaveDialog(activity).invoke()
}

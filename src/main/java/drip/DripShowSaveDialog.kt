package drip

import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity

/** The save action the toolbar's save button runs once storage may be written: see [ShowSaveDialog]. */
class DripShowSaveDialog(private val activity: DripEditorActivity) : () -> Unit {
    override fun invoke() {
        ShowSaveDialog(activity)()
    }
}

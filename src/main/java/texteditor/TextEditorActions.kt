package texteditor

import app.textedit.colors.ToolMenuClickHandler
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

/** Actions of the text editor that Java dispatchers start. */
object TextEditorActions {
    /** Opens the image picker for the palette sheet's background; see ToolMenuClickHandler. */
    class LaunchImagePickerAction(private val fragment: TextEditorFragment) : () -> Unit {
        override fun invoke() {
            ToolMenuClickHandler.LaunchImagePickerAction(fragment)()
        }
    }
}

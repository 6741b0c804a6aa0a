/*
 * Dispatches a click on its kind code; target must be an IntroFragment2 for kind 7 and a
 * TextEditorFragment otherwise, or the cast throws ClassCastException.
 */
package app.listeners

import android.view.View
import app.creation.ui.IntroFragment2
import app.ui.requestStoragePermission
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import app.textedit.colors.ToolMenuClickHandler

/** kind 7: the intro's Get Started; any other kind: the text editor's image picker. */
class ClickListenerAdapter2(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 7) {
            // The intro flag is cleared before navigating; if localeManager is null, only the
            // navigation runs.
            MyApplication.localeManager?.setNeedIntro(false)
            IntroFragment2.OpenHomeAction(target as IntroFragment2)()
        } else {
            val fragment = target as TextEditorFragment
            fragment.requireActivity().requestStoragePermission(ToolMenuClickHandler.LaunchImagePickerAction(fragment))
        }
    }
}

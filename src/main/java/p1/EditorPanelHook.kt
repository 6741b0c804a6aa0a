package p1

import android.view.View

/** Hook run on the editor panel's view once it is created; nothing to do. */
object EditorPanelHook {
    @JvmStatic
    fun onViewCreated(view: View) {
    }
}

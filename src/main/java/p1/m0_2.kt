package p1

import android.view.View

/** Hook run on the editor panel's view once it is created; nothing to do. */
object m0_2 {
    @JvmStatic
    fun a(view: View) {
    }
}

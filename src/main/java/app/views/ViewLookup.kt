package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewLookup {
    /** The descendant of root with the id, or null. */
    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}

package v6

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewLookup {
    /** The first descendant of [rootView] with [id], or null. */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)
}

package views

import android.view.View

/** The lookup CustomBottomSheet binds its views with; same as [v6.ViewLookup]. */
object ViewLookup {
    /** The first descendant of [rootView] with [id], or null. */
    @JvmStatic
    fun findChildById(rootView: View, id: Int): View? = v6.ViewLookup.findChildViewById(rootView, id)
}

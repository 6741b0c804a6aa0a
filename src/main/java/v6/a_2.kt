package v6

import androidx.lifecycle.LifecycleOwner

/** The short name the effect save uses for [ActivityScopes.scopeOf]. */
object a_2 {
    @JvmStatic
    fun u(owner: LifecycleOwner) = ActivityScopes.scopeOf(owner)
}

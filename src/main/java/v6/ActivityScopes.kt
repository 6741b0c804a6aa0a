package v6

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

/** View lookups of the generated view bindings, and coroutine scopes tied to a lifecycle. */
object ActivityScopes {
    /** The first view with [id] below [rootView], or null. */
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    /** The owner's lifecycleScope: cancelled when the owner is destroyed. */
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner) = owner.lifecycleScope

    /** Same as [scopeOf]. */
    @JvmStatic
    fun lifecycleScopeOf(owner: LifecycleOwner) = owner.lifecycleScope
}

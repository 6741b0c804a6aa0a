package scopes

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** Coroutine scopes tied to a lifecycle. */
object ActivityScopes {
    /** The owner's lifecycleScope: cancelled when the owner is destroyed. */
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner) = owner.lifecycleScope
}

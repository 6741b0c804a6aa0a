package androidx.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * launch under the name the Java dispatchers call.
 */
object f0_2 {
    /**
     * Starts block in scope (context and start default when null); block is a () -> Unit or a
     * Runnable. The last argument is the default-argument mask of the call and is not used.
     */
    @JvmStatic
    fun z(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) {
            when (block) {
                is Runnable -> block.run()
                else -> {
                    @Suppress("UNCHECKED_CAST")
                    (block as () -> Unit)()
                }
            }
        }
}

package androidx.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.future.asCompletableFuture
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * launch under the name the Java dispatchers call; async (m) and its future (l) under the names
 * app/topics/TopicsManagerFutures calls.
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

    @JvmStatic
    fun <T> m(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> =
        scope.async(block = block)

    @JvmStatic
    fun <T> l(deferred: Deferred<T>): future.ResultFuture<T> = deferred.asCompletableFuture()
}

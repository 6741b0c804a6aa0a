package cancellable

import kotlin.coroutines.CoroutineContext

/**
 * Target to which values can be offered.
 */
interface ContinuationHandle<R> {
    /**
     * Offers [value]; returns whether it was accepted.
     */
    fun tryResume(value: R, idempotent: Any?): Boolean

    /**
     * Coroutine context of the associated coroutine, if any.
     */
    val context: CoroutineContext?
}

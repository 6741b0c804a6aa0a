package cancellable

import continuations.CancelHandler
import continuations.ContinuationBase
import continuations.ResumeWaiter
import components.ComponentKey
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext

class CancellableContinuationImpl<R> : ContinuationBase(), ContinuationHandle<R>, CancelHandler {

    /**
     * Changed only through stateUpdater so that every transition is an atomic compare-and-set.
     */
    @Volatile
    private var state: Any? = null

    override fun tryResume(value: R, idempotent: Any?): Boolean {
        val update = updateState(value)
        val result = when (update) {
            0 -> {
                true
            }

            else -> {
                false
            }
        }
        return result
    }

    inner class CancelledMarker

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<CancellableContinuationImpl<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                CancellableContinuationImpl::class.java,
                Any::class.java,
                "state"
            )
    }

    override val context: CoroutineContext?
        get() = null

    override fun onCancellation(key: ComponentKey<*>, index: Int) {
    }

    override fun cancel(cause: Throwable?) {
        // Retries until the compare-and-set wins. A completed continuation stays completed; any
        // other state, including pending values, becomes cancelled.
        while (true) {
            val state = stateUpdater.get(this)
            when (state) {
                ContinuationStates.STATE_COMPLETED -> return
                else -> {
                    if (stateUpdater.compareAndSet(this, state, ContinuationStates.STATE_CANCELLED)) {
                        return
                    }
                }
            }
        }
    }

    /**
     * Lets this object act directly as its own cancellation handler.
     */
    override fun invoke(cause: Throwable?) = cancel(cause)

    /**
     * Returns 1 when [value] was recorded, 2 when cancelled and 3 when already completed.
     */
    fun updateState(value: Any?): Int {
        // A failed compareAndSet means another thread changed the state, so the loop re-reads it
        // and tries again.
        while (true) {
            val state = stateUpdater.get(this)
            when (state) {
                // Spin until the waiter leaves this state
                is ResumeWaiter -> continue

                is CancellableContinuationImpl<*>.CancelledMarker -> {
                    return 3
                }
                // Completed/cancelled
                ContinuationStates.STATE_COMPLETED -> return 3

                ContinuationStates.STATE_CANCELLED -> return 2

                // The first value replaces the registration marker with a one-element list. For
                // example, STATE_REG with 5 gives [5], and a later 7 gives [5, 7].
                ContinuationStates.STATE_REG -> {
                    val updated = listOf(value)
                    if (stateUpdater.compareAndSet(this, state, updated)) {
                        return 1
                    }
                }

                is List<*> -> {
                    // Append to the pending data
                    val updated = ArrayList(state).apply { add(value) }
                    // The old list is copied and never mutated, so a lost compareAndSet leaves it
                    // intact for the retry.
                    if (stateUpdater.compareAndSet(this, state, updated)) {
                        return 1
                    }
                }
                else -> error("Unexpected state: $state")
            }
        }
    }

}

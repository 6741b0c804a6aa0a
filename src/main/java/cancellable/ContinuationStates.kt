package cancellable

import symbols.Symbol

/**
 * Sentinel symbols that mark continuation states and are matched by identity.
 */
object ContinuationStates {
    @JvmField
    val STATE_REG = Symbol("STATE_REG")

    @JvmField
    val STATE_COMPLETED = Symbol("STATE_COMPLETED")

    @JvmField
    val STATE_CANCELLED = Symbol("STATE_CANCELLED")
}

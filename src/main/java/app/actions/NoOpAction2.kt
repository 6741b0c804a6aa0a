/*
 * Zero-argument actions that do nothing; both NO_OP and the companion itself ignore calls.
 */
package app.actions

class NoOpAction2 : Function0<Unit> {
    override fun invoke() {}

    companion object : () -> Unit {
        val NO_OP = NoOpAction2()

        override fun invoke() {}
    }
}

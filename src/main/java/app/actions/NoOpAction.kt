/*
 * A shared callback that does nothing, passed where no follow-up is needed.
 */
package app.actions

object NoOpAction : () -> Unit {
    override fun invoke() {}
}

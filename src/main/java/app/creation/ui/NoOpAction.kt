/*
 * A shared, stateless callback that does nothing, for callback slots that need no action.
 */
package app.creation.ui

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}

/*
 * A shared no-op function object for callbacks that need one.
 */
package ui.ads

object EmptyAction : () -> Unit
{
    override fun invoke() = Unit
}

/*
 * A shared callback that does nothing. FilterItemClickListener passes it to showRewardedAd as the
 * first action.
 */
package app.actions

object NoOpAction3 : () -> Unit {
    override fun invoke() {}
}

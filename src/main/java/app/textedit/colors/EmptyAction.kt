/*
 * A shared no-op action that FilterClickListener hands to showRewardedAd as its first callback.
 */
package app.textedit.colors

object EmptyAction : () -> Unit {
    override fun invoke() {

    }
}

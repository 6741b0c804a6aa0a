package ui.ads

/**
 * Failure callback of [ads.NativeAdListener]; no action.
 */
class HideLayoutRetryAction : () -> Unit {
    override fun invoke() = Unit
}

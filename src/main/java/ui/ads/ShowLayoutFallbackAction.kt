package ui.ads

/**
 * Load callback of [ads.NativeAdListener]; no action.
 */
class ShowLayoutFallbackAction : () -> Unit {
    override fun invoke() = Unit
}

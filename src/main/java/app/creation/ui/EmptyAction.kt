/*
 * Callback that does nothing, passed last to NativeAds.loadNativeAd by AdPreviewFragment.
 */
package app.creation.ui

val EmptyAction: () -> Unit = {}

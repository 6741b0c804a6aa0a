/*
 * Callback that does nothing, passed last to NativeAds.loadNativeAd by IntroFragment3.
 */
package app.creation.ui

val NoOpAction2: () -> Unit = {}

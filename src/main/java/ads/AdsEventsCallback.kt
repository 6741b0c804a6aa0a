package ads

/** A banner callback that ignores every event; subclasses override what they need. */
open class AdsEventsCallback : AdsCallback {
    override fun onAdReady() {}
    override fun onAdShown() {}
    override fun onAdClosed() {}
    override fun onAdClicked() {}
    override fun onAdHidden() {}
    override fun onAdLoaded() {}
    override fun onError(error: String) {}
}

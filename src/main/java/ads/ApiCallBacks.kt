package ads

/**
 * A banner callback for screens that only want to hear about load, failure and click; an error
 * is reported as a failure to load.
 */
abstract class ApiCallBacks : AdsCallback {
    open fun onAdFailedToLoad(error: String?) {}
    override fun onAdLoaded() {}
    override fun onAdClicked() {}
    override fun onError(error: String) = onAdFailedToLoad(error)
    override fun onAdReady() {}
    override fun onAdShown() {}
    override fun onAdClosed() {}
    override fun onAdHidden() {}
}

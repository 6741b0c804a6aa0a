package app.actions

import ads.AdsCallback

/** Banner callback of the preview screen; it reacts to none of the banner's events. */
class AdRequestFactory : AdsCallback {
    override fun onAdReady() {}
    override fun onAdShown() {}
    override fun onAdClosed() {}
    override fun onAdClicked() {}
    override fun onAdHidden() {}
    override fun onAdLoaded() {}
    override fun onError(error: String) {}
}

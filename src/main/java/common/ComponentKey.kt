package common

import ads.AdsCallback

/** Banner callback of the frames screen's banner: the screen needs no reaction to banner events. */
class ComponentKey : AdsCallback {
    override fun onAdReady() {}
    override fun onAdShown() {}
    override fun onAdClosed() {}
    override fun onAdClicked() {}
    override fun onAdHidden() {}
    override fun onAdLoaded() {}
    override fun onError(error: String) {}
}

package androidx.datastore.preferences.protobuf

import ads.AdsCallback

/** Banner callback of the settings screen; it reacts to none of the banner's events. */
class j1_2 : AdsCallback {
    override fun onAdReady() {}
    override fun onAdShown() {}
    override fun onAdClosed() {}
    override fun onAdClicked() {}
    override fun onAdHidden() {}
    override fun onAdLoaded() {}
    override fun onError(error: String) {}
}

package com.tools.text.curvetextonphoto.activity.pattern.activity

import ads.AdsCallback

/** Banner callback of the erase screen's banner: the screen needs no reaction to banner events. */
class EraseBannerListener : AdsCallback {
    override fun onAdReady() {}
    override fun onAdShown() {}
    override fun onAdClosed() {}
    override fun onAdClicked() {}
    override fun onAdHidden() {}
    override fun onAdLoaded() {}
    override fun onError(error: String) {}
}

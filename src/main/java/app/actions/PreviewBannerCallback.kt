package app.actions

import ads.AdsEventsCallback

/** Banner callback of the preview screen; it reacts to none of the banner's events. */
class PreviewBannerCallback : AdsEventsCallback()

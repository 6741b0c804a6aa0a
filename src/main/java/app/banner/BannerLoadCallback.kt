package app.banner

import ads.AdsEventsCallback

/** Banner callback of the effect screen's banner: the screen needs no reaction to banner events. */
class BannerLoadCallback : AdsEventsCallback()

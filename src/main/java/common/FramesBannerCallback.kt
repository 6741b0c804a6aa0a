package common

import ads.AdsEventsCallback

/** Banner callback of the frames screen's banner: the screen needs no reaction to banner events. */
class FramesBannerCallback : AdsEventsCallback()

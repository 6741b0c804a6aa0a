package com.tools.text.curvetextonphoto.activity.pattern.activity

import ads.AdsEventsCallback

/** Banner callback of the adjust screen's banner: the screen needs no reaction to banner events. */
class AdjustBannerCallback : AdsEventsCallback()

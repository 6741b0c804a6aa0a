package com.tools.text.curvetextonphoto.activity.pattern.activity

import ads.AdsEventsCallback

/** Banner callback of the erase screen's banner: the screen needs no reaction to banner events. */
class EraseBannerListener : AdsEventsCallback()

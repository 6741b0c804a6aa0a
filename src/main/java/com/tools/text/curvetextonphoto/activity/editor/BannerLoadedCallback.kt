package com.tools.text.curvetextonphoto.activity.editor

import ads.AdsEventsCallback

/** The drip editor's banner callback: the banner hides itself on failure, nothing else is done. */
class BannerLoadedCallback : AdsEventsCallback()

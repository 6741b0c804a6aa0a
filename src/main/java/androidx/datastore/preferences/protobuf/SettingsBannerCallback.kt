package androidx.datastore.preferences.protobuf

import ads.AdsEventsCallback

/** Banner callback of the settings screen; it reacts to none of the banner's events. */
class SettingsBannerCallback : AdsEventsCallback()

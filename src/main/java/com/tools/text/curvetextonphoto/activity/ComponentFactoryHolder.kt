package com.tools.text.curvetextonphoto.activity

/** Discard of the effect screen: closes it (after the interstitial). */
class ComponentFactoryHolder(private val activity: EffectActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

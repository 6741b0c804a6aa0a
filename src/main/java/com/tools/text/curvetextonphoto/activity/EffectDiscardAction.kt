package com.tools.text.curvetextonphoto.activity

/** Discard of the effect screen: closes it (after the interstitial). */
class EffectDiscardAction(private val activity: EffectActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

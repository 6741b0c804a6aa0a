/*
 * An AdFinishedCallback that does nothing, for callers with no follow-up once the ad flow ends.
 */
package com.tools.text.curvetextonphoto

class EmptyAdCallback : MyApplication.AdFinishedCallback {
    override fun onFinished() {
    }
}

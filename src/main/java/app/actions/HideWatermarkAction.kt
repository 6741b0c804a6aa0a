/*
 * Clears the watermark flag and hides its view in the text-drawing activity. WatchAdClickListener
 * passes it to showRewardedAd as the third callback.
 */
package app.actions

import app.ui.hideView
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity

class HideWatermarkAction(
    private val activity: DrawTextOnImgActivity
) : () -> Unit {
    override fun invoke() {
        activity.isWatermarkVisible = false
        activity.binding.mCLWaterMark.hideView()
    }
}

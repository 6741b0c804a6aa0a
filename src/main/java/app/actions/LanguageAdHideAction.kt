/*
 * Hides the language screen's ad container when run as a callback.
 */
package app.actions

import app.ui.hideView
import com.tools.text.curvetextonphoto.activity.LanguageActivity

class LanguageAdHideAction(private val activity: LanguageActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.mFLAd.hideView()
    }
}

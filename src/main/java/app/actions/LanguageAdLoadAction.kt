/*
 * Hides the language screen's ad container when invoked, the same as the hide action.
 */
package app.actions

import app.ui.hideView
import com.tools.text.curvetextonphoto.activity.LanguageActivity

class LanguageAdLoadAction(private val activity: LanguageActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.mFLAd.hideView()
    }
}

/*
 * When invoked as a callback, makes the language screen's ad frame visible.
 */
package app.actions

import android.view.View
import com.tools.text.curvetextonphoto.activity.LanguageActivity

class LanguageAdVisibilityAction(private val activity: LanguageActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.mFLAd.visibility = View.VISIBLE
    }
}

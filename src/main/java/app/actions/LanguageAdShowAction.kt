/*
 * Makes the language screen's ad container visible when invoked as a callback.
 */
package app.actions

import android.view.View
import com.tools.text.curvetextonphoto.activity.LanguageActivity

class LanguageAdShowAction(private val activity: LanguageActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.mFLAd.visibility = View.VISIBLE
    }
}

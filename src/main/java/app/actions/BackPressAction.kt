package app.actions

import android.view.View
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity

/**
 * Forwards a click to the activity's back-press dispatcher.
 */

class BackPressAction(
    private val activity: DrawTextOnImgActivity
) : Function1<View, Unit> {
    /**
     * The clicked view is ignored; any click acts as back.
     */
    override fun invoke(view: View) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

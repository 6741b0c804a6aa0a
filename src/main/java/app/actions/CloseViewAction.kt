/*
 * Click handler that finishes the given ViewActivity, whatever view was clicked.
 */
package app.actions

import android.view.View
import com.tools.text.curvetextonphoto.activity.ViewActivity

class CloseViewAction(private val activity: ViewActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.finish()
    }
}

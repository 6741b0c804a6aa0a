/*
 * Click handler that starts HomeActivity through openActivity, then finishes this ViewActivity so
 * it does not stay behind it.
 */
package app.actions

import android.view.View
import app.ui.openActivity
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity

class GoHomeAction(private val activity: ViewActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        openActivity(activity, HomeActivity::class.java)
        activity.finish()
    }
}

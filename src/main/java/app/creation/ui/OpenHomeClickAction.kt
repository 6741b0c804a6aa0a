/*
 * Click listener for PictureBrowserFragment that starts HomeActivity through the openActivity
 * extension and then calls the fragment's finish.
 */
package app.creation.ui

import android.view.View
import app.ui.openActivity
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment

class OpenHomeClickAction(private val fragment: PictureBrowserFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.openActivity(HomeActivity::class.java)
        // Called only after openActivity returns, so the launch is requested first.
        fragment.finish()
    }
}

/*
 * Click listener, written as a function type, that calls finish on the PictureBrowserFragment it
 * was built with.
 */
package app.creation.ui

import android.view.View
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment

class CloseBrowserClickAction(private val fragment: PictureBrowserFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.finish()
    }
}

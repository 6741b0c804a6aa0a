/*
 * Opens ViewActivity and passes a saved image path to it in the "imgPath" extra.
 */
package app.actions

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.BlenderActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity
import kotlin.jvm.internal.Ref

class BlenderViewAction(private val activity: BlenderActivity, private val imagePath: Ref.ObjectRef<String>) : () -> Unit {
    /**
     * The shared reference is read only when this runs, so the path can be set after construction.
     */
    override fun invoke() {
        activity.startActivity(Intent(
            activity,
            ViewActivity::class.java
        ).putExtra("imgPath", imagePath.element))
    }
}

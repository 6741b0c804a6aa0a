package app.actions

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.SpiralActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity
import kotlin.jvm.internal.Ref

/** Opens the viewer on the saved spiral image; the path is read when it runs. */
class SpiralViewAction(private val activity: SpiralActivity, private val pathRef: Ref.ObjectRef<String>) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, ViewActivity::class.java).putExtra("imgPath", pathRef.element))
    }
}

/** Opens the viewer on a saved spiral file. */
typealias SpiralFileViewAction = SpiralOpenViewAction2

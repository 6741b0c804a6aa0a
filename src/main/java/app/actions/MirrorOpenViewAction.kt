/*
 * Opens ViewActivity with the image path as the "imgPath" extra. The main constructor reads
 * pathRef only when invoked, so a path set later is still used; the secondary one copies
 * holder.value once.
 */
package app.actions

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.MirrorActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity
import kotlin.jvm.internal.Ref

class MirrorOpenViewAction(
    private val activity: MirrorActivity,
    private val pathRef: Ref.ObjectRef<String>
) : Function0<Unit> {
    /** For a path that is complete when the action is built. */
    constructor(activity: MirrorActivity, holder: sg.PathHolder<String>) :
        this(activity, Ref.ObjectRef<String>().apply { element = holder.value })

    override fun invoke() {
        activity.startActivity(
            Intent(activity, ViewActivity::class.java)
                .putExtra("imgPath", pathRef.element)
        )
    }
}

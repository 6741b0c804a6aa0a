/*
 * Starts ViewActivity with the imgPath extra read from a shared Ref holder. The string sent is
 * whatever the holder contains at invoke time, not at construction.
 */
package app.pattern

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.ViewActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.AdjustActivity
import kotlin.jvm.internal.Ref

class OpenViewAction(
    private val activity: AdjustActivity,
    private val imagePath: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(activity, ViewActivity::class.java)
                .putExtra("imgPath", imagePath.element)
        )
    }
}

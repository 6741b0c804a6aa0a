/*
 * Deferred action that opens ViewActivity with the "imgPath" extra taken from a shared reference.
 * The path is read from the reference when the action is invoked, not when it is built.
 */
package drip

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.ViewActivity
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity
import kotlin.jvm.internal.Ref

class OpenViewActivity(private val activity: DripEditorActivity, private val imagePath: Ref.ObjectRef<String>) : () -> Unit {

    override fun invoke() {

        activity.startActivity(
            Intent(activity, ViewActivity::class.java).putExtra(
                "imgPath",
                imagePath.element
            )
        )
    }

}

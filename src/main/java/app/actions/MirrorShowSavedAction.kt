/*
 * Opens ViewActivity for a saved file, passing its absolute path as "imgPath", the extra that
 * ShareImageAction later reads back from the intent.
 */
package app.actions

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.MirrorActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity
import java.io.File

class MirrorShowSavedAction(
    private val activity: MirrorActivity,
    private val file: File
) : Function0<Unit> {
    override fun invoke() {
        activity.startActivity(
            Intent(activity, ViewActivity::class.java)
                .putExtra("imgPath", file.absolutePath)
        )
    }
}

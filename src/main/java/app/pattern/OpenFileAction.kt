/*
 * When invoked, starts ViewActivity with the file's absolute path in the imgPath extra. The path
 * is read from the stored File at call time.
 */
package app.pattern

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.ViewActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.AdjustActivity
import java.io.File

class OpenFileAction(
    private val activity: AdjustActivity,
    private val file: File
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(activity, ViewActivity::class.java)
                .putExtra("imgPath", file.absolutePath)
        )
    }
}

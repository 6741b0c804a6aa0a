/*
 * A no-argument callback that opens ViewActivity to show the given file.
 */
package ui.art

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.ViewActivity
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import java.io.File

class OpenViewerAction(
    private val activity: ArtActivity,
    private val file: File
) : () -> Unit {
    override fun invoke() {
        // The file travels as its absolute path under the "imgPath" extra key.
        activity.startActivity(
            Intent(activity, ViewActivity::class.java)
                .putExtra(
                    "imgPath",
                    file.absolutePath
                )
        )
    }
}

/*
 * Opens ViewActivity from a BlenderActivity on a saved image file, passing its absolute path as
 * the "imgPath" extra when invoked as a callback.
 */
package app.actions

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.BlenderActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity
import java.io.File

class BlenderOpenViewAction(private val activity: BlenderActivity, private val file: File) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, ViewActivity::class.java).putExtra("imgPath", file.absolutePath)
        activity.startActivity(intent)
    }
}

/*
 * Opens ViewActivity from SpiralActivity on a file already on disk, passing its absolute path as
 * the "imgPath" extra when invoked.
 */
package app.actions

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.SpiralActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity
import java.io.File

class SpiralOpenViewAction2(private val activity: SpiralActivity, private val file: File) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, ViewActivity::class.java).putExtra("imgPath", file.absolutePath)
        activity.startActivity(intent)
    }
}

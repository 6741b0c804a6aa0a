/*
 * Opens ViewActivity from SpiralActivity. The "imgPath" extra is read from the holder at call
 * time, so a path set after construction is still sent.
 */
package app.actions

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.SpiralActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity
import sg.PathHolder

class SpiralOpenViewAction(private val activity: SpiralActivity, private val pathRef: PathHolder<String>) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, ViewActivity::class.java).putExtra("imgPath", pathRef.value)
        activity.startActivity(intent)
    }
}

/*
 * Deferred action that opens ViewActivity on a saved file, passing its absolute path in the
 * "imgPath" extra; it is handed to showInterstitialAd for pre-Android 11 saves.
 */
package drip

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.ViewActivity
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity
import java.io.File

class OpenImageViewer(private val activity: DripEditorActivity, private val file: File) : () -> Unit {

    override fun invoke() {
        activity.startActivity(
            Intent(activity, ViewActivity::class.java).putExtra(
                "imgPath",
                file.absolutePath
            )
        )
    }

}

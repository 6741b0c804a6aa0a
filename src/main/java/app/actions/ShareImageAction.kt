/*
 * Shares the image this ViewActivity was opened with: the "imgPath" file is wrapped in a
 * FileProvider content Uri and offered through a chooser as an image ACTION_SEND.
 */
package app.actions

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.ViewActivity
import java.io.File

class ShareImageAction(private val activity: ViewActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The !! throws if the intent has no "imgPath", and getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths.
        val uri = FileProvider.getUriForFile(
            activity,
            "com.tools.text.curvetextonphoto.provider",
            File(activity.intent.getStringExtra("imgPath")!!)
        )

        val share = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TITLE, activity.getString(R.string.app_name))
        }

        activity.startActivity(Intent.createChooser(share, null))
    }
}

package tabs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity

/**
 * kind picks the job and what target must be: 5 = the drip editor's background picker result
 * (target a DripEditorActivity), 7 = tab titles from a list of folder names (target the list).
 */
class TabTitleStrategy(private val kind: Int, private val target: Any) :
    ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            5 -> {
                val activity = target as DripEditorActivity
                // The picker answers with the chosen image under EXTRA_SELECTED_URI; a cancelled
                // pick carries no extra and changes nothing.
                val picked = result.data?.getStringExtra("EXTRA_SELECTED_URI") ?: return
                val bitmap = decodePicked(activity, picked)
                activity.runOnUiThread(runnables.ShowBitmapRunnable(activity, 3, bitmap))
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val names = target as List<String>
        // Underscores become spaces, so "my_folder" is shown as "my folder".
        tab.text = names[position].replace("_", " ")
    }

    companion object {
        private const val MAX_SIDE = 2048

        /**
         * Decodes a picked image given as a content/file URI string or a plain path, scaled down
         * by powers of two until neither side exceeds 2048 px; null when it cannot be read.
         */
        @JvmStatic
        fun decodePicked(context: Context, picked: String): Bitmap? {
            val uri = Uri.parse(picked)
            fun open() = if (uri.scheme == null) java.io.FileInputStream(picked)
            else context.contentResolver.openInputStream(uri)
            return try {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                open()?.use { BitmapFactory.decodeStream(it, null, bounds) }
                var sample = 1
                while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
                    sample *= 2
                }
                val options = BitmapFactory.Options().apply { inSampleSize = sample }
                open()?.use { BitmapFactory.decodeStream(it, null, options) }
            } catch (e: Exception) {
                null
            }
        }
    }
}

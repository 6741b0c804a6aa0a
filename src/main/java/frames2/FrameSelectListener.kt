/*
 * Handles a tap on a frame once storage permission is granted: it stores the tapped frame on the
 * fragment, copies the adapter's current items into the fragment's shared frame cache, and opens
 * the image picker through the fragment's picker launcher, whose result then goes on to cropping.
 */
package frames2

import app.ui.requestStoragePermission
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel
import frames.FrameAdapter
import com.image.picker.activity.ImagePickerActivity
import android.content.Intent
import app.gallery.ImagePickerConfig
import app.gallery.ImagePickerStyle

class FrameSelectListener(@JvmField val fragment: FramesApiFragment) : FrameAdapter.OnFrameClickListener {
    override fun onFrameClick(model: FramesModel) {
        val fragmentActivity = fragment.requireActivity()
        requestStoragePermission(fragmentActivity) {
            fragment.selectedFrame = model
            // The cache is cleared before being refilled, so it holds only the list on screen at
            // tap time and keeps nothing from an earlier tap.
            FramesApiFragment.FRAMES_CACHE.clear()
            FramesApiFragment.FRAMES_CACHE.addAll(fragment.adapterLazy.value.holder.items)
            val activity = fragment.requireActivity()
            val imagePickerConfig = ImagePickerConfig().apply {
                val resources = activity.resources
                multiSelect = true
                showCamera = true
                // Int.MAX_VALUE leaves the number of selectable images effectively unbounded.
                maxCount = Int.MAX_VALUE
                doneText = resources.getString(R.string.imagepicker_action_done)
                folderTitle = resources.getString(R.string.imagepicker_title_folder)
                imageTitle = resources.getString(R.string.imagepicker_title_image)
                limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
                style = ImagePickerStyle.DEFAULT
                showGif = false
                showVideo = false
                requestCode = 103
                // The picker is launched through this launcher on the config, so its result comes
                // back to the fragment's imagePickerLauncher callback.
                launcher = fragment.imagePickerLauncher
            }
            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtra("ImagePickerConfig", imagePickerConfig)
            imagePickerConfig.launcher.launch(intent)

        }
    }
}

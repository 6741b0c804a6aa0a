/*
 * Routes clicks from many screens through one listener class: the type code picks a branch, and
 * obj is cast to the object that branch expects, so each code must be paired with the matching
 * object or the cast throws ClassCastException. The branches close screens, start
 * storage-permission requests for saving, reset or retarget views, dismiss a sheet, start the
 * preview screen or run a passed-in lambda. Any code above 11 or below 0 falls through to the
 * AdjustFragment branch.
 */
package app.listeners3

import android.content.Intent
import android.util.Log
import android.view.View
import app.actions.SaveDialogLauncher
import app.actions.SpiralSaveAction
import app.creation.ui.MainHomeFragment
import app.ui.requestStoragePermission
import app.orientation.ListOrientation
import app.orientation.Orientation
import ui.ads.CustomBottomSheet
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.activity.EffectActivity
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.activity.MirrorActivity
import com.tools.text.curvetextonphoto.activity.PreviewActivity
import com.tools.text.curvetextonphoto.activity.SpiralActivity
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.AdjustActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.PatternActivity
import com.tools.text.curvetextonphoto.view.AdjustFragment
import app.listeners3.g_2

class ViewClickListener(private val type: Int, private val obj: Any): View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (obj as g_2).apply {
                    // The clearing runs before q(), and both steps are skipped when i is null.
                    i?.let {
                        it.text?.clear()
                        q()
                    }
                }
            }
            1 -> { // From ImagePickerActivity
                (obj as ImagePickerActivity).apply {
                    onBackPressed()
                }
            }
            2 -> { // From EffectActivity
                (obj as EffectActivity).apply {
                    // The save launcher is handed to requestStoragePermission rather than run
                    // directly.
                    requestStoragePermission(SaveDialogLauncher(this))
                }
            }
            3 -> { // From MirrorActivity
                (obj as MirrorActivity).apply {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            4 -> { // From SpiralActivity
                (obj as SpiralActivity).apply {
                    requestStoragePermission(SpiralSaveAction(this))
                }
            }
            5 -> { // From DripEditorActivity
                (obj as DripEditorActivity).apply {
                    resetRecyclers(binding.recyclerViewColor)
                }
            }
            6 -> { // From FramesEditorActivity
                (obj as FramesEditorActivity).apply {
                    // v must be non-null here, and the clicked view itself is passed on together
                    // with the color layout.
                    updateTabSelection(v!!, binding.colorLay)
                }
            }
            7 -> { // From AdjustActivity
                (obj as AdjustActivity).apply {
                    onBackPressed()
                }
            }
            8 -> { // From PatternActivity
                (obj as PatternActivity).apply {
                    ListOrientation.applyOrientation(binding.recycler, Orientation.VERTICAL)
                }
            }
            9 -> { // From CustomBottomSheet
                (obj as CustomBottomSheet).apply {
                    dismiss()
                    // The sheet is dismissed first, and only then is the listener told that the
                    // action was cancelled.
                    listener.onCancelled()
                }
            }
            10 -> { // From setClickAction
                (obj as (View) -> Unit).invoke(v!!)
            }
            11 -> {
                (obj as MainHomeFragment).apply {
                    // Both HomeActivity flags are set before the launch: one marks that this start
                    // does not come from preview, the other marks a preview launch as in progress.
                    HomeActivity.isFromPreview = false
                    HomeActivity.isPreviewLaunching = true
                    startActivity(Intent(requireActivity(), PreviewActivity::class.java))
                }
            }
            else -> { // For Adjust Fragment
                (obj as AdjustFragment).apply {
                    Log.i("CLICKED", "binding.ivClose")
                    // The filter is synced before it is handed to openAdjustment, and the host
                    // activity must be an AdjustActivity or the cast throws.
                    currentFilter.syncAll()
                    (requireActivity() as AdjustActivity).apply {
                        openAdjustment(currentFilter)
                    }
                }
            }
        }
    }
}

/*
 * One click listener serves several screens. kind chooses a branch, and target is cast to that
 * branch's type, so a mismatched pair throws ClassCastException. The branches share selected
 * images, return or forward a chosen background, show a list, close a screen, or confirm deletion
 * in a dialog. Any kind other than 5, 6, 7, 8 and 10 does nothing.
 */
package com.google.android.material.datepicker

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import app.creation.ui.CreationFragment
import app.creation.ui.DeleteImagesAction
import app.creation.ui.DismissDialogClick
import app.databinding.DialogCustomLayoutBinding
import app.ui.getLocalizedString
import app.ui.setClickAction
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.MyCreationActivity
import com.tools.text.curvetextonphoto.activity.PreviewActivity
import com.tools.text.curvetextonphoto.activity.QuotesActivity
import com.tools.text.curvetextonphoto.activity.SpiralActivity
import com.tools.text.curvetextonphoto.activity.pattern.activity.EraseActivity
import model.ImageFile
import java.io.File

/**
 * The app's click dispatcher under this package name: kind picks the branch and the type target
 * is cast to (5 MyCreationActivity share, 6 PreviewActivity next, 7 SpiralActivity background
 * list, 8 EraseActivity close, 10 CreationFragment delete).
 */
class ToolbarClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            5 -> {
                // Kind 5 shares the activity's selected pictures.
                val activity = target as MyCreationActivity
                shareImages(activity, activity.selectedPictures)
            }
            6 -> {
                val activity = target as PreviewActivity
                // Kind 6 puts the current selection of the tab named by the shared
                // PreviewActivity.selectedPath into the "path" extra; any other name makes the
                // click do nothing.
                val intent = when (PreviewActivity.selectedPath) {
                    "Color" -> Intent().putExtra("path", activity.colorAdapter.selectedColor)
                    "Gradient" -> Intent().putExtra("path", activity.gradientAdapter.selectedGradient)
                    "Template" -> Intent().putExtra("path", activity.templatesAdepter.selectedTemplate)
                    else -> return
                }
                // Opened by an editor for a background: the choice goes back to it.
                if (activity.callingActivity != null) {
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    // When not started for a result, the same extra opens QuotesActivity instead.
                    activity.startActivity(intent.setClass(activity, QuotesActivity::class.java))
                }
            }
            7 -> {
                val activity = target as SpiralActivity
                // Kind 7 passes the background list to showRecyclerViews.
                activity.showRecyclerViews(activity.binding.recyclerViewBackground)
            }
            8 -> {
                (target as EraseActivity).finish()
            }
            10 -> {
                val fragment = target as CreationFragment
                // Kind 10: with nothing selected there is nothing to delete, so only a toast
                // appears.
                if (CreationFragment.selectedList.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "Please Select Images", Toast.LENGTH_SHORT).show()
                    return
                }
                val context = fragment.requireContext()
                val dialogBinding = DialogCustomLayoutBinding.inflate(fragment.layoutInflater)
                val dialog = AlertDialog.Builder(context).setView(dialogBinding.root).create()
                // The transparent window background leaves only the custom layout visible.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialogBinding.titleText.text = getLocalizedString(R.string.delete, context)
                dialogBinding.messageText.text = getLocalizedString(R.string.are_you_sure_you_want_to_delete, context)
                dialogBinding.logoImage.setImageDrawable(
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_discard_dialog, null)
                )
                dialogBinding.positiveButton.text = getLocalizedString(R.string.delete, context)
                // The Delete button gets DeleteImagesAction with this dialog and fragment; Cancel
                // gets DismissDialogClick with the dialog.
                setClickAction(dialogBinding.positiveButton, DeleteImagesAction(dialog, fragment))
                dialogBinding.negativeButton.text = getLocalizedString(R.string.cancel, context)
                setClickAction(dialogBinding.negativeButton, DismissDialogClick(dialog))
                dialog.show()
            }
        }
    }

    private fun shareImages(activity: Activity, files: List<ImageFile>) {
        // An empty selection shows a toast and sends nothing.
        if (files.isEmpty()) {
            Toast.makeText(activity, "Please Select Images", Toast.LENGTH_SHORT).show()
            return
        }
        val uris = ArrayList<Uri>()
        for (imageFile in files) {
            // Files without a path are skipped, so the share can carry fewer items than were
            // selected, even none.
            val path = imageFile.path ?: continue
            // The authority is the package name plus ".provider"; getUriForFile throws if no
            // FileProvider with that authority covers the file's path.
            uris.add(FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(path)))
        }
        // The read-permission flag lets the receiving app open the content Uris in EXTRA_STREAM.
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra(Intent.EXTRA_SUBJECT, "Here are some files.")
            .setType("image/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        // Sent without a chooser; startActivity throws ActivityNotFoundException if no app handles
        // this intent.
        activity.startActivity(intent)
    }
}

/*
 * Handles the confirm button of the delete dialog by deleting every picture in
 * CreationFragment.selectedList. For each file it looks up the MediaStore row id by path, then
 * tries a direct File.delete(). If any delete fails on Android 11 or later, it asks the system to
 * delete the MediaStore URIs through the fragment's permissionLauncher. Otherwise it resets the
 * selection UI and reloads the folder. It reads and writes state shared with CreationFragment:
 * selectedList, pictureList, isDeleting and the fragment's deleteSucceeded flag.
 */
package app.creation.ui

import android.app.AlertDialog
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.result.IntentSenderRequest
import app.ui.hideView
import java.io.File

/**
 * The fragment must be attached when invoked, because requireContext and requireActivity throw
 * otherwise.
 */
class DeleteImagesAction(
    private val dialog: AlertDialog,
    private val galleryFragment: CreationFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Dismiss the dialog when the button is clicked
        dialog.dismiss()

        // Get the list of selected files for deletion
        val filesToDelete = CreationFragment.selectedList
        var uri: Uri
        // Collects one content URI per file that has a MediaStore row; only these can go into the
        // system delete request.
        val uriList = ArrayList<Uri>()
        // One failed direct delete is enough to ask the system for the selection.
        var anyFailed = false
        // Iterate through each selected file and delete it
        for (imageFile in filesToDelete) {
            val selectionArgs = Array(1) { "" }
            Log.e("TAG", "deleteImages: " + Uri.fromFile(File(imageFile.path)))
            val image = File(imageFile.path)
            // The single selection argument is the absolute path, matched against the DATA column.
            selectionArgs[0] = image.absolutePath

            val context = galleryFragment.requireContext()
            var cursor = context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.Images.Media._ID),
                MediaStore.Images.Media.DATA + "=?",
                selectionArgs,
                null
            )
            // An id of 0 means no row was found, either because the query returned null or because
            // it matched nothing.
            var id = 0L
            if (cursor != null) {
                // If several rows match, the last one wins; for example, rows with ids 12 and 40
                // leave id at 40.
                while (cursor.moveToNext()) {
                    id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID)).toLong()
                }
                cursor.close()
            }
            uri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), id)
            // A file without a MediaStore row has no URI to ask the system for.
            if (id != 0L) uriList.add(uri)

            // Perform the delete operation
            if (image.exists()) {
                // This is overwritten for each existing file, so it ends up holding only the last
                // result; anyFailed keeps any earlier failure. Missing files change neither value.
                // For example, with three files where the second fails, deleteSucceeded ends true
                // but anyFailed is true.
                galleryFragment.deleteSucceeded = image.delete()
                if (!galleryFragment.deleteSucceeded) anyFailed = true
            }
        }
        if (!galleryFragment.deleteSucceeded || anyFailed) {
            Log.e("TAG", "deleteImages: 11")
            // createDeleteRequest needs API 30, so on older versions the failure branch does
            // nothing further.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val resolver = galleryFragment.requireActivity().contentResolver
                val urisToModify = ArrayList<Uri>()
                for (contentUri in uriList) {
                    // Only URIs for which the current calling identity lacks a write grant are put
                    // into the request.
                    if (galleryFragment.requireActivity().checkUriPermission(
                            contentUri, Binder.getCallingPid(), Binder.getCallingUid(),
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        urisToModify.add(contentUri)
                    }
                }
                val deleteRequest = MediaStore.createDeleteRequest(resolver, urisToModify)
                Log.e("TAG", "deleteImages11: this is delete 11")

                val intentSenderRequest = IntentSenderRequest.Builder(deleteRequest.intentSender).build()
                // The result goes to the callback that permissionLauncher was registered with; the
                // UI reset below does not run on this path.
                galleryFragment.permissionLauncher.launch(intentSenderRequest)
            }
        } else {
            Log.e("TAG", "deleteImages: 8")
            // Update UI after deletion
            hideView(galleryFragment.binding.mIVDelete)
            hideView(galleryFragment.binding.mIVShare)
            CreationFragment.isDeleting = false
            // removeAll must run before clear, because it uses selectedList to decide what to
            // drop; clearing first would remove nothing.
            CreationFragment.pictureList.removeAll(CreationFragment.selectedList)
            CreationFragment.selectedList.clear()
            galleryFragment.mPictureAdapter.notifyDataSetChanged()
            // Reloads from disk so the list matches what was actually deleted.
            galleryFragment.getAllImagesByFolder(galleryFragment.picturesFolderPath)
        }
    }
}

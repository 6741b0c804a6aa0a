/*
 * Shows a three-column grid of images whose MediaStore path contains the app's folder under
 * Pictures, and lets the user select and delete them. onCreate asks for read access and calls
 * createList, which queries MediaStore on the IO dispatcher, stores the result in allPictures,
 * then builds the adapter and touch listener on the main thread. Selection state lives in
 * isMultiSelect and selectedPictures, which the nested listener classes and the back callback
 * change through their activity reference. DeleteImagesTask first tries File.delete; after a
 * failure on R and newer it asks the system to delete the MediaStore entries, and onActivityResult
 * restarts the activity when the user allows it.
 */
package com.tools.text.curvetextonphoto.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.content.ContentUris
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseActivity
import app.databinding.MyCreationBinding
import app.listeners.ActionClickListener
import adapter.PictureAdapter
import com.tools.text.curvetextonphoto.R
import ui.ads.CustomBottomSheet
import model.ImageFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import touch.RecyclerTouchListener

class MyCreationActivity : BaseActivity() {

    lateinit var folderRecyclerView: RecyclerView
    lateinit var pictureAdapter: PictureAdapter
    lateinit var allPictures: ArrayList<ImageFile>
    /**
     * Holds the same ImageFile objects that are in allPictures, so toggleSelection's contains
     * check depends on ImageFile equality.
     */
    lateinit var selectedPictures: ArrayList<ImageFile>
    /**
     * True while selection mode is on; the touch listeners set it, and back handling, deletion and
     * a click at position 0 clear it.
     */
    var isMultiSelect = false
    /**
     * Holds only the result of the most recent file.delete() in DeleteImagesTask, not a result for
     * the whole selection.
     */
    var isDeleted = false

    lateinit var binding: MyCreationBinding

    /**
     * Passed to startIntentSenderForResult and matched in onActivityResult; the companion's
     * requestCode has the same number but only this field is read here.
     */
    val deleteRequestCode = 212
    /**
     * Absolute folder path ending in a separator; getAllImagesByFolder uses it as a substring in a
     * LIKE filter.
     */
    val saveDirectory: String = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_PICTURES
    ).absolutePath + File.separator + "Curve Text On Photo" + File.separator

    /**
     * position indexes allPictures, so it must be in range and the list must already be loaded;
     * calling this twice for the same position leaves the selection unchanged.
     */
    fun toggleSelection(position: Int) {
        Log.e("TAG", "multiSelect: " + allPictures.size)
        Log.e("TAG", "multiSelect: " + selectedPictures.size)
        if (selectedPictures.contains(allPictures[position])) {
            selectedPictures.remove(allPictures[position])
        } else {
            selectedPictures.add(allPictures[position])
        }
        // Rebinds every cell so any view that depends on the selection is redrawn.
        pictureAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK means the user confirmed the system delete dialog, so the activity restarts
        // with its own intent and reloads the list.
        if (requestCode == deleteRequestCode && resultCode == RESULT_OK) {
            Log.e("TAG", "deleteImages11: allow")

            isMultiSelect = false
            finish()
            // Passing 0 for both animations makes the finish and restart happen without a visible
            // transition.
            overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
            startActivity(getIntent())
            overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
        } else {
            Log.e("TAG", "deleteImages11: deny")
            // On denial or cancel, selection mode stays on so the user can retry with the same
            // selection.
            isMultiSelect = true

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyCreationBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        val deleteTint: ColorStateList = ColorStateList.valueOf(Color.parseColor("#CE93D8"));
        binding.mIVDelete.backgroundTintList = deleteTint
        // When read access is missing it is requested with code 1; the list is still built right
        // after, without waiting for the answer.
        if (ContextCompat.checkSelfPermission(
                this,
                "android.permission.READ_EXTERNAL_STORAGE"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>("android.permission.READ_EXTERNAL_STORAGE"),
                1
            )
        }
        allPictures = ArrayList()
        selectedPictures = ArrayList()
        folderRecyclerView = findViewById(R.id.folderRecycler)
        folderRecyclerView.hasFixedSize()
        createList()
        folderRecyclerView.layoutManager = GridLayoutManager(this, 3)
        // Click handling for share and delete goes to listener classes created with the integer
        // codes 5 and 3 and this activity.
        binding.mIVShare.setOnClickListener(com.google.android.material.datepicker.ToolbarClickListener(5, this))
        binding.mIVDelete.setOnClickListener(ActionClickListener(3, this))


    }

    /**
     * The LIKE pattern matches any _data containing path, so files in subfolders of the app folder
     * match too. Rows whose file is missing on disk are skipped. If no rows match, moveToFirst
     * returns false, the first getString throws, and the catch returns the still-empty list. A
     * null cursor also throws at !! and gives an empty list.
     */
    fun getAllImagesByFolder(path: String): ArrayList<ImageFile> {
        var images = ArrayList<ImageFile>()
        val allImagesUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf("_data", "_display_name", "_size", "date_modified")
        val cursor: Cursor? = contentResolver.query(
            allImagesUri, projection, "_data like ? ", arrayOf("%$path%"), null
        )
        try {
            cursor!!.moveToFirst()
            do {
                val imageFile = ImageFile()
                val picturePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                if (File(picturePath).exists()) {
                    // name and size are read but not kept
                    cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                    imageFile.path = cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                    cursor.getString(cursor.getColumnIndexOrThrow("_size"))
                    images.add(imageFile)
                }
            } while (cursor.moveToNext())
            // newest first
            val reversed = ArrayList<ImageFile>()
            // Reverses the cursor order, for example [a, b, c] becomes [c, b, a].
            for (i in images.size - 1 downTo 0) {
                reversed.add(images[i])
            }
            images = reversed
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return images
    }

    /**
     * The list loads only while allPictures is empty, so callers that want a reload must clear it
     * first. Each call also registers another back callback bound to this activity's lifecycle.
     */
    fun createList() {
        /// all pictures here
        //-----------------for getting saved pictures
        var path: String = saveDirectory
        // The scan runs asynchronously and its callback only logs, so the query below does not
        // wait for it.
        MediaScannerConnection.scanFile(
            this, arrayOf(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ).toString()
            ), null
        ) { _, _ ->
            Log.d("TAG", "scanFile: $path")
        }

        if (allPictures.isEmpty()) {

            val activity = this@MyCreationActivity

            // The two withContext blocks run in order, so allPictures is assigned before the
            // adapter is built from it.
            activity.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val activity = this@MyCreationActivity

                    val imagesByFolder = activity.getAllImagesByFolder(path)
                    Log.d(
                        "TAG", "getAllImagesByFolder: " +
                                imagesByFolder.isEmpty()
                    )
                    // With no images there is nothing to share or delete, so both buttons are
                    // hidden.
                    activity.runOnUiThread {
                        if (imagesByFolder.isEmpty()) {
                            activity.binding.mIVShare.visibility = View.GONE
                            activity.binding.mIVDelete.visibility = View.GONE
                        }
                    }
                    activity.allPictures = imagesByFolder
                    Log.d("TAG", "createList: " + activity.allPictures.size)

                }
                withContext(Dispatchers.Main) {
                    val activity = this@MyCreationActivity

                    activity.pictureAdapter = PictureAdapter(
                        activity.allPictures,
                        PictureClickListener(activity)
                    )
                    activity.folderRecyclerView.adapter = activity.pictureAdapter
                    // A new touch listener is attached every time this block runs.
                    activity.folderRecyclerView.addOnItemTouchListener(
                        RecyclerTouchListener(
                            activity, activity.folderRecyclerView, PictureTouchListener(activity)
                        )
                    )

                }
            }


        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                val activity = this@MyCreationActivity
                val fragment: Fragment? = supportFragmentManager.findFragmentByTag("frag")
                // With no visible "frag" fragment: outside selection mode, or with nothing
                // selected, back opens HomeActivity and finishes this activity; otherwise it only
                // leaves selection mode.
                if (fragment == null || !fragment.isVisible()) {
                    Log.d("TAG", "onBackPressed: else")
                    if (!activity.isMultiSelect || activity.selectedPictures.isEmpty()) {
                        val intent: Intent = Intent(activity, HomeActivity::class.java)
                        ContextCompat.startActivity(activity, intent, null)
                        activity.finish()

                    } else {
                        activity.isMultiSelect = false
                        Log.d("TAG", "onBackPressed: else if")
                        // This path hides the buttons with INVISIBLE, while the click listener and
                        // the empty-list case use GONE.
                        if (activity?.binding?.mIVShare?.getVisibility() == View.VISIBLE) {
                            activity?.binding?.mIVShare?.setVisibility(View.INVISIBLE)
                            activity?.binding?.mIVDelete?.setVisibility(View.INVISIBLE)
                        }
                        activity.selectedPictures.clear()
                        activity.pictureAdapter.notifyDataSetChanged()
                    }
                } else {
                    // While the fragment is visible, back drops the selection and pops one
                    // back-stack entry if one exists.
                    Log.d("TAG", "onBackPressed:frag ")
                    activity?.selectedPictures?.clear()
                    activity?.isMultiSelect = false
                    activity.pictureAdapter.notifyDataSetChanged()

                    if (activity.supportFragmentManager.backStackEntryCount > 0) {
                        activity.supportFragmentManager.popBackStack()
                    }
                }

            }
        })

    }


    /**
     * Only a click at position 0 has an effect: it hides both buttons and leaves selection mode,
     * but selectedPictures keeps its contents.
     */
    class PictureClickListener(private val activity: MyCreationActivity) : PictureAdapter.OnPictureClickListener {
        override fun onPictureClick(position: Int) {
            Log.d("TAG", "onClick: $position")
            if (position == 0) {


                activity?.binding?.mIVDelete?.setVisibility(View.GONE)
                activity?.binding?.mIVShare?.setVisibility(View.GONE)
                activity.isMultiSelect = false

            }
        }
    }

    /**
     * A long press always turns selection mode on and toggles the pressed item. A tap in selection
     * mode toggles the item. A tap outside selection mode turns the mode on with an empty
     * selection without selecting the item. For example, tapping item 4 gives mode on and [];
     * tapping it again gives [item 4].
     */
    class PictureTouchListener(private val activity: MyCreationActivity) : RecyclerTouchListener.ClickListener {
        override fun onLongClick(position: Int) {


            activity?.binding?.mIVShare?.setVisibility(View.VISIBLE)
            activity?.binding?.mIVDelete?.setVisibility(View.VISIBLE)




            if (!activity.isMultiSelect) {
                activity.isMultiSelect = true
            }
            activity.toggleSelection(position)

        }

        override fun onClick(position: Int) {
            if (activity.isMultiSelect) {

                activity?.binding?.mIVShare?.setVisibility(View.VISIBLE)
                activity?.binding?.mIVDelete?.setVisibility(View.VISIBLE)

                activity.toggleSelection(position)
            } else {
                activity?.binding?.mIVShare?.setVisibility(View.VISIBLE)
                activity?.binding?.mIVDelete?.setVisibility(View.VISIBLE)


                activity.isMultiSelect = true
                activity.selectedPictures.clear()
            }
        }
    }


    /**
     * Runs when the bottom sheet is dismissed and deletes everything in selectedPictures, which it
     * uses directly, not as a copy.
     */
    class DeleteImagesTask(private val activity: MyCreationActivity): CustomBottomSheet.Listener {
        override fun onDismissed() {

            val imagesToDelete: ArrayList<ImageFile> = activity.selectedPictures

            val uriList = arrayListOf<Uri>()
            // One failed direct delete is enough to ask the system for the selection.
            var anyFailed = false
            for (imageFile in imagesToDelete) {
                val file = File(imageFile.path!!)
                Log.e("TAG", "deleteImages: " + Uri.fromFile(file))

                // id stays 0 when no Files row has this exact path; when several rows match, the
                // last one's id is kept. That id is then used under the Images content URI.
                var id = 0L
                val filePath = File(imageFile.path!!).absolutePath
                val cursor: Cursor? = activity.contentResolver.query(
                    MediaStore.Files.getContentUri("external"),
                    arrayOf(
                        MediaStore.Files.FileColumns._ID
                    ),
                    MediaStore.Files.FileColumns.DATA + "=?",
                    arrayOf(
                        filePath
                    ),
                    null
                )
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        id =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
                                .toLong()
                    }
                    cursor.close()
                }
                val contentUri: Uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.getContentUri(
                        "external"
                    ), id
                )
                // A file without a MediaStore row has no URI to ask the system for.
                if (id != 0L) uriList.add(contentUri)



                if (file.exists()) {
                    // isDeleted is overwritten for each file, while anyFailed stays true once any
                    // delete fails.
                    activity.isDeleted = file.delete()
                    if (!activity.isDeleted) anyFailed = true

                }

            }
            // When a file.delete() failed, on R and newer the system is asked to delete the
            // matching MediaStore entries instead.
            if (!activity.isDeleted || anyFailed) {
                Log.e("TAG", "deleteImages: 11")

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val contentResolver = activity.contentResolver
                    // Keeps only the URIs this app has no write permission for;
                    // createDeleteRequest builds the system confirmation, and its result arrives
                    // in onActivityResult under deleteRequestCode. Below R this branch does
                    // nothing more.
                    val urisToModify = uriList.filter {
                        activity.checkUriPermission(
                            it, Binder.getCallingPid(), Binder.getCallingUid(),
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        ) != PackageManager.PERMISSION_GRANTED
                    }
                    val intentDelete = MediaStore.createDeleteRequest(contentResolver, urisToModify)
                    Log.e("TAG", "deleteImages11: this is delete 11")

                    activity.startIntentSenderForResult(
                        intentDelete.intentSender,
                        activity.deleteRequestCode, null, 0, 0, 0
                    )

                }
            } else {
                Log.e("TAG", "deleteImages: 8")
                // Every existing file was deleted, so the selection and list are cleared,
                // createList runs, and the activity restarts with its own intent and no animation.
                activity.isMultiSelect = false
                activity.selectedPictures.clear()
                activity.allPictures.clear()
                activity.createList() // Refresh the list after deletion
                activity.finish()
                activity.overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
                activity.startActivity(activity.getIntent())
                activity.overridePendingTransition(NO_ANIMATION, NO_ANIMATION)

            }

        }
    }

    companion object {
        /**
         * Zero as an animation resource tells overridePendingTransition to play no animation.
         */
        const val NO_ANIMATION = 0

        @JvmField
        val requestCode = 212

        @JvmField
        var scanCode = 0
    }


}

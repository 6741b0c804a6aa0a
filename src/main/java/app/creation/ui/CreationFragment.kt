/*
 * Lists the images stored under the public Pictures folder's "Curve Text On Photo" directory and
 * keeps a selection for sharing and deleting. onViewCreated resets the shared lists, wires the
 * toolbar icons and asks for storage permission. The permission callback calls createList, which
 * starts a media scan and, while pictureList is empty, queries MediaStore on the IO dispatcher and
 * builds the adapter on Main. The selection state, the icons and the loaded list live in the
 * companion object, so other classes read and change them directly.
 */
package app.creation.ui

import android.content.Intent
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.callback.ActivityResultDispatcher
import app.databinding.MyCreationBinding
import app.handlers.ViewActionClickListener
import app.listeners.ActionClickListener
import app.ui.createGradientShader
import app.ui.hideView
import app.ui.requestStoragePermission
import adapter.PictureAdapter
import com.google.android.material.datepicker.ToolbarClickListener
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment
import model.ImageFile
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class CreationFragment : Fragment() {

    lateinit var binding: MyCreationBinding
    /**
     * Absolute path ending in a separator. getAllImagesByFolder uses it as a substring match, so
     * images in deeper subfolders also match.
     */
    @JvmField
    val picturesFolderPath = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_PICTURES
    ).absolutePath + File.separator + "Curve Text On Photo" + File.separator

    /**
     * Static fields shared by every instance and by outside code. onViewCreated replaces
     * pictureList and selectedList with new empty lists, but isDeleting and selectedPosition keep
     * their values from one view to the next.
     */
    companion object {
        @JvmField
        var isDeleting = false
        @JvmField
        var deleteIcon: ImageView? = null
        @JvmField
        var shareIcon: ImageView? = null
        @JvmField
        var selectedPosition = 0
        @JvmField
        var selectedList = ArrayList<ImageFile>()
        @JvmField
        var pictureList = ArrayList<ImageFile>()
    }

    lateinit var mPictureAdapter: PictureAdapter

    /** Whether the last direct file delete succeeded. */
    var deleteSucceeded = false

    /**
     * Leaves selection mode. It returns early if onCreateView has not run yet, acts only while the
     * fragment is attached to an activity, and refreshes the adapter only if createList has
     * already built it.
     */
    fun resetSelection() {
        if (!::binding.isInitialized) return
        if (isAdded && activity != null) {
            isDeleting = false
            hideView(binding.mIVDelete)
            hideView(binding.mIVShare)
            selectedList.clear()
            if (::mPictureAdapter.isInitialized) mPictureAdapter.notifyDataSetChanged()
        }
    }

    /** Scans Pictures and loads the list (once storage permission is granted). */
    fun scanAndLoadPictures() = createList()


    /**
     * Called on the IO dispatcher from createList. It reads the image rows whose DATA column
     * contains path and keeps only those whose file still exists, each as an ImageFile with just
     * its path set.
     */
    fun getAllImagesByFolder(path: String): ArrayList<ImageFile> {
        var files = ArrayList<ImageFile>()
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.SIZE, MediaStore.Images.Media.DATE_MODIFIED)
        val selection: String = MediaStore.Images.Media.DATA + " like ? "
        val cursor: Cursor? = requireActivity().contentResolver.query(uri, projection, selection, arrayOf("%$path%"), null)
        try {
            cursor!!.moveToFirst()
            do {
                val model = ImageFile()
                val path =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                val file = File(path)
                if (file.exists()) {
                    val name =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                    model.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                    val size =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                    files.add(model)
                }
            } while (cursor.moveToNext())
            // Reverses the collected list, so rows A, B, C come back as C, B, A.
            val reversedFiles = ArrayList<ImageFile>()
            for (i in files.size - 1 downTo 0) {
                reversedFiles.add(files[i])
            }
            files = reversedFiles
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

        } finally {
            cursor?.close()
        }
        // This method runs off the main thread, so the empty-label update is posted to Main. It
        // reads binding, so the view must still exist when it runs.
        CoroutineScope(Dispatchers.Main).launch {
            if (files.isEmpty()) {
                binding.mTVEmpty.visibility = View.VISIBLE
            } else {
                binding.mTVEmpty.visibility = View.GONE
            }
        }
        return files
    }

    /**
     * Starts a media scan of the Pictures directory and loads and shows the images only when
     * pictureList is empty. A second call with a loaded list only rescans.
     */
    fun createList() {
        val path = picturesFolderPath

        // Trigger MediaScanner
        MediaScannerConnection.scanFile(
            requireContext(),
            arrayOf(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString()
            ),
            null,
            MediaScanListener(path)
        )

        if (pictureList.isEmpty()) {
            this@CreationFragment.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    pictureList = getAllImagesByFolder(path)
                    Log.d("TAG", "createList: " + pictureList.size)
                }
                withContext(Dispatchers.Main) {
                    mPictureAdapter = PictureAdapter(pictureList,
                        object :
                            PictureAdapter.OnPictureClickListener {
                            override fun onPictureClick(position: Int) {
                                Log.d("TAG", "onClick: " + position)
                                // The tapped index goes into the shared selectedPosition before
                                // the browser screen starts.
                                selectedPosition = position;
                                requireActivity().startActivity(
                                    Intent(
                                        requireActivity(),
                                        PictureBrowserFragment::class.java
                                    )
                                )
                            }
                        })
                    binding.folderRecycler.adapter = mPictureAdapter
                }
            }
        }
    }

    /**
     * Registered in a field initializer, so registration happens during construction; the Activity
     * Result API requires this before the fragment is started.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ActivityResultDispatcher(8, this)
    )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = MyCreationBinding.inflate(inflater, container)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val emptyText = binding.textView5
        emptyText.paint.shader = createGradientShader(emptyText)
        emptyText.invalidate()

        // Fresh lists for every new view make createList's isEmpty check pass again, so the grid
        // reloads after the view is recreated.
        pictureList = ArrayList<ImageFile>()
        selectedList = ArrayList<ImageFile>()
        shareIcon = binding.mIVShare
        deleteIcon = binding.mIVDelete

        // The block loads the list and hides the permission button; per the scanAndLoadPictures
        // note, this happens once storage permission is granted.
        requireActivity().requestStoragePermission {
            createList()
            hideView(binding.mBPermission)
        }

        binding.mIVShare.setOnClickListener(ViewActionClickListener(8, this))

        binding.mIVDelete.setOnClickListener(ToolbarClickListener(10, this))

        binding.mBPermission.setOnClickListener(ActionClickListener(8, this))

    }


}

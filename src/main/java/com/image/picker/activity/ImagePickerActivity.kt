/*
 * Shows the device's image folders as a list and, on a tap, that folder's pictures in a
 * three-column grid; a tapped picture is kept and the Done button appears. The folder list is read
 * from MediaStore on the IO dispatcher in a lifecycleScope coroutine, then stored in albums and
 * handed to AlbumAdapter on the main thread. onAlbumClick reads albums by the tapped position, so
 * it depends on that list and the adapter's list being the same object. Back from the grid returns
 * to the folder list, and back from the folder list cancels and finishes.
 */
package com.image.picker.activity

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.Album
import app.gallery.ImagePickerConfig
import app.gallery.Media
import app.handlers.ActivityActionClickListener
import app.handlers.ViewActionClickListener
import app.media.CursorAdvance
import app.media.MediaItemMapper
import app.model.MediaType
import com.tools.text.curvetextonphoto.R
import gallery.AlbumAdapter
import gallery.ImageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.SelectionState

/**
 * The in-app photo picker: the device's albums first, then the pictures of the tapped album. A
 * tapped picture becomes [path] and shows Done, which returns it as "EXTRA_SELECTED_URI".
 */
class ImagePickerActivity : AppCompatActivity(), AlbumAdapter.AlbumClickListener, ImageAdapter.ImageClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** The picked picture; read by the Done handler. */
    lateinit var path: Uri
    /**
     * Read once in onCreate before any view is set up. showAlbums and the Done text read it later,
     * so it must be assigned first.
     */
    lateinit var config: ImagePickerConfig

    private lateinit var rvAlbums: RecyclerView
    private lateinit var rvImages: RecyclerView
    private lateinit var tvTitle: TextView
    private lateinit var tvDone: TextView
    private lateinit var tvEmpty: TextView
    /**
     * Stays empty until the load coroutine finishes. It is the same list given to AlbumAdapter, so
     * adapter positions index it directly.
     */
    private var albums: List<Album> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_picker)
        config = readConfig()
        rvAlbums = findViewById(R.id.rvAlbums)
        rvImages = findViewById(R.id.rvImages)
        tvTitle = findViewById(R.id.tvTitle)
        tvDone = findViewById(R.id.tvDone)
        tvEmpty = findViewById(R.id.tvEmpty)
        rvAlbums.layoutManager = LinearLayoutManager(this)
        rvImages.layoutManager = GridLayoutManager(this, 3)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(ActivityActionClickListener(0, this))
        tvDone.setOnClickListener(ViewActionClickListener(0, this))
        // Done starts hidden, so it cannot be tapped before onImageClick has set the lateinit
        // path.
        tvDone.visibility = View.GONE
        // A null doneText keeps the text from the layout.
        config.doneText?.let { tvDone.text = it }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A visible grid means an album is open, so back leaves the album rather than the
                // screen.
                if (rvImages.visibility == View.VISIBLE) {
                    showAlbums()
                } else {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        })
        // Shows folder mode before the load. The adapter is still null here, so the empty hint
        // stays hidden while loading.
        showAlbums()
        lifecycleScope.launch {
            // The query runs off the main thread, and the code after withContext resumes on the
            // main thread, where the views are touched.
            val loaded = withContext(Dispatchers.IO) { loadAlbums() }
            albums = loaded
            val adapter = AlbumAdapter()
            adapter.activity = this@ImagePickerActivity
            adapter.albums = loaded
            adapter.listener = this@ImagePickerActivity
            rvAlbums.adapter = adapter
            tvEmpty.visibility = if (loaded.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    @Suppress("DEPRECATION")
    private fun readConfig(): ImagePickerConfig {
        // API 33 and later use the typed getParcelableExtra; older versions need the deprecated
        // untyped one, which is why the method is marked with Suppress.
        val fromIntent: ImagePickerConfig? = if (Build.VERSION.SDK_INT >= 33)
            intent.getParcelableExtra("ImagePickerConfig", ImagePickerConfig::class.java)
        else intent.getParcelableExtra("ImagePickerConfig")
        // With no extra, a default config is used, so titles fall back to the string resources.
        return fromIntent ?: ImagePickerConfig()
    }

    /** Every image of the device, newest first, grouped by the folder it lies in. */
    private fun loadAlbums(): List<Album> {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED
        )
        val media = ArrayList<Media>()
        try {
            // Sorting by DATE_ADDED descending puts the newest image first, so the first image of
            // each group becomes that album's cover.
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                media.addAll(generateSequence(CursorAdvance(cursor)).mapNotNull(MediaItemMapper(MediaType.Photos)).toList())
            }
        } catch (e: Exception) {
            // A failed query is only logged; the albums are built from whatever was read, possibly
            // none.
            e.printStackTrace()
        }
        // groupBy keeps the order in which folders first appear. For example, images A (folder X,
        // newest), B (Y), C (X) give X = [A, C] with cover A, then Y = [B].
        return media.groupBy { it.albumName }.map { (name, list) -> Album(name, list.first().uri, list) }
    }

    private fun showAlbums() {
        rvImages.visibility = View.GONE
        rvAlbums.visibility = View.VISIBLE
        tvDone.visibility = View.GONE
        tvTitle.text = config.folderTitle ?: getString(R.string.imagepicker_title_folder)
        // The empty hint appears only after the load has set an adapter, so an unfinished load is
        // not shown as "no images".
        tvEmpty.visibility = if (albums.isEmpty() && rvAlbums.adapter != null) View.VISIBLE else View.GONE
    }

    override fun onAlbumClick(position: Int, folderName: String) {
        val album = albums[position]
        // The shared selection is reset before a new grid is built, so a pick from another album
        // does not carry over.
        SelectionState.selectedPosition = -1
        val adapter = ImageAdapter()
        adapter.activity = this
        adapter.images = album.mediaUris
        // Each album gets a fresh selection list.
        adapter.selectedImages = ArrayList()
        adapter.listener = this
        rvImages.adapter = adapter
        rvAlbums.visibility = View.GONE
        rvImages.visibility = View.VISIBLE
        tvEmpty.visibility = View.GONE
        tvTitle.text = folderName
    }

    override fun onImageClick(selectedItemUri: Uri) {
        path = selectedItemUri
        // A later tap replaces path; Done stays visible.
        tvDone.visibility = View.VISIBLE
    }
}

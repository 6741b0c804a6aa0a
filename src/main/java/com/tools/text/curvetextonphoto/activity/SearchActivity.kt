/*
 * Searches stock photos into a three-column grid. onCreate wires back, the search bar listener and
 * a download dialog, then runs a first search for DEFAULT_QUERY. performSearch asks
 * PixabayRepository for one page, and a ScreenDataObserver handles the result. Each bound hit gets
 * a HitClickHandler holding this activity, the hit and the adapter. cropCallback is registered
 * when the activity is constructed and dispatches through CallbackDispatcher.
 */
package com.tools.text.curvetextonphoto.activity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.SearchListener
import app.callback.CallbackDispatcher
import app.ui.setClickAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.pixabay.PixabayRepository
import com.tools.text.curvetextonphoto.pixabay.model.Hit
import databinding.SearchBinding

/**
 * Stock photo search: a query from the search bar fills a grid of hits; tapping one downloads it
 * (BitmapLoadTarget), crops it and hands it on through cropCallback (CallbackDispatcher 4).
 */
class SearchActivity : AdsActivity() {

    companion object {
        /**
         * performSearch always passes this value, so only the first page of results is ever
         * requested.
         */
        const val DEFAULT_PAGE = 1
        private const val DEFAULT_QUERY = "background"
    }

    lateinit var binding: SearchBinding
    lateinit var adapter: ImageAdapter
    lateinit var downloadDialog: Dialog

    /**
     * The Activity Result API requires registration before the activity reaches STARTED.
     * Registering at field initialisation meets that rule.
     */
    val cropCallback = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(4, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        adapter = ImageAdapter()
        binding.rvImages.layoutManager = GridLayoutManager(this, 3)
        binding.rvImages.adapter = adapter
        binding.multiSearchView.setSearchViewListener(SearchListener(this))

        downloadDialog = Dialog(this)
        // A transparent window background lets only the dialog layout's own background show.
        downloadDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps cannot dismiss the dialog, so code has to dismiss it.
        downloadDialog.setCancelable(false)
        downloadDialog.setContentView(R.layout.download_dialog)
        // The width is 90% of the screen, for example 1080 px gives 972 px; the height follows the
        // content.
        downloadDialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        // 51 hits fill 17 full rows of the 3-column grid.
        performSearch(51, DEFAULT_QUERY)
    }

    /** Runs a search for page DEFAULT_PAGE; the observer shows loading, the hits or the error. */
    fun performSearch(perPage: Int, query: String) {
        // Hides the previous search's status before the new result arrives.
        binding.statusText.visibility = View.GONE
        PixabayRepository.search(this, query, DEFAULT_PAGE, perPage).observe(this, androidx.lifecycle.ScreenDataObserver(1, this))
    }

    class HitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ivHit)
    }

    /**
     * Declared open so that ImageAdapter can inherit it. items starts empty, so the grid stays
     * blank until other code fills the list and notifies the adapter.
     */
    open inner class TemplatesAdepter : RecyclerView.Adapter<HitViewHolder>() {
        val activity: SearchActivity
            get() = this@SearchActivity

        @JvmField
        val items = ArrayList<Hit>()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HitViewHolder =
            HitViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hit, parent, false))

        override fun onBindViewHolder(holder: HitViewHolder, position: Int) {
            val hit = items[position]
            // DiskCacheStrategy.ALL caches both the downloaded and the resized image, and the
            // placeholder shows while the image loads.
            Glide.with(holder.image).load(hit.webformatURL).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.place_holder_photo)
                .into(holder.image)
            // The click action is set on every bind, so a recycled row always reports the hit it
            // currently shows.
            setClickAction(holder.itemView, HitClickHandler(this@SearchActivity, hit, this))
        }
    }

    /**
     * Adds nothing to TemplatesAdepter; it is the type that onCreate instantiates.
     */
    inner class ImageAdapter : TemplatesAdepter()
}

/*
 * Shows a strip of filter thumbnails. Position 0 draws a gallery icon, position 1 a none icon, and
 * later positions load their string from items with Glide. Each tap stores the tapped string in
 * selectedFilter, reports the slot to callback (null for the two icon slots), and rebinds every
 * row. The ring depends only on string equality with selectedFilter, not on position.
 */
package app.tools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterItemBinding
import app.textedit.colors.OverlayToolListener
import app.ui.hideView
import callbacks2.ItemCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tools.text.curvetextonphoto.R

class GalleryFilterAdapter(listener: OverlayToolListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val callback: ItemCallback = listener

    @JvmField
    var selectedFilter = ""
    @JvmField
    var filterName = ""
    @JvmField
    var items: List<String> = mutableListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GalleryFilterHolder).setIsRecyclable(false)
        val src = items[position]
        val isSelected = src == selectedFilter
        val itemBinder = holder.binding
        // With selectedFilter set to a.png, every row whose string is a.png shows the ring; the
        // icon branches below do not hide it.
        if (isSelected && selectedFilter != "") {
            itemBinder.filterSelectionIndicator.visibility = View.VISIBLE
        } else itemBinder.filterSelectionIndicator.hideView()

        val image = itemBinder.filterSelection
        val containers = itemBinder.rootView
        // position 0 opens the gallery, position 1 clears the filter
        when (position) {
            0 -> {
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                val padding = image.context.resources.getDimension(R.dimen._5sdp).toInt()
                image.setPadding(padding, padding, padding, padding)
                // RESOURCE caches the decoded image on disk, so repeated rebinds after
                // notifyDataSetChanged can skip decoding.
                Glide.with(containers.context).load(R.drawable.ic_gallery)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(image)
            }
            1 -> {
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                val padding = image.context.resources.getDimension(R.dimen._5sdp).toInt()
                image.setPadding(padding, padding, padding, padding)
                Glide.with(containers.context).load(R.drawable.ic_none)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(image)
            }

            else -> {
                // Thumbnails are cropped to fill the view, and no padding is applied to them.
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(containers.context).load(src)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(image)
            }
        }

        // The listener captures both the position and the string, so a tap does not read items
        // again.
        val listener = SelectionClickListener(position, src)
        itemBinder.mCardFilter.setOnClickListener(listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FilterItemBinding.inflate(LayoutInflater.from(parent.context))
        return GalleryFilterHolder(binding)
    }

    inner class SelectionClickListener(private val position: Int,private val filter: String) : View.OnClickListener {
        override fun onClick(p0: View?) {
            selectedFilter = filter
            // Slots 0 and 1 report null in place of their string, though selectedFilter still
            // takes that string above.
            if (position != 0 && position != 1) {
                callback.onItemClick(filter, position)
            } else {
                callback.onItemClick(null, position)
            }
            // A full rebind clears the old ring and draws the new one.
            notifyDataSetChanged()
        }
    }

    inner class GalleryFilterHolder(val binding: FilterItemBinding) : RecyclerView.ViewHolder(binding.rootView)
}

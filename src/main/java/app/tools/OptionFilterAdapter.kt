/*
 * Displays pattern choices in a strip. Slot 0 shows a gallery icon, slot 1 a none icon, and each
 * later slot loads its string from items through Glide. A tap saves that slot's string to
 * selectedFilter, notifies callback, and refreshes every row so only matching strings show the
 * selection ring. The callback gets null for slots 0 and 1 and the string for all others.
 */
package app.tools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterItemBinding
import app.textedit.colors.PatternToolListener
import app.ui.hideView
import callbacks2.ItemCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tools.text.curvetextonphoto.R

class OptionFilterAdapter(listener: PatternToolListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val callback: ItemCallback = listener

    @JvmField
    var selectedFilter = ""
    @JvmField
    var filterName = ""
    @JvmField
    var items: List<String> = mutableListOf()


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OptionFilterHolder).setIsRecyclable(false)
        val src = items[position]
        val isSelected = src == selectedFilter
        val itemBinder = holder.binding
        // The ring follows string equality, not position; two rows with the same string are both
        // marked.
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
                // Resources are loaded by id through Glide with the decoded result cached on disk.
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
                // Cropped to fill, with no padding, unlike the two icon slots.
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(containers.context).load(src)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(image)
            }
        }


        // Position and string are captured at bind time for use on tap.
        val listener = ValueClickListener(position, src)
        itemBinder.mCardFilter.setOnClickListener(listener)
    }


    override fun getItemCount(): Int {
        return items.size
    }


    inner class ValueClickListener(
        private val position: Int,
        private val filter: String,
    ) : View.OnClickListener {
        override fun onClick(p0: View?) {
            // Stored even for slots 0 and 1, whose strings then drive the ring on the next bind.
            selectedFilter = filter
            val index = position
            when (index) {
                0, 1 -> {
                    // The icon slots send null instead of their string.
                    callback.onItemClick(null, index)
                }

                else -> {
                    callback.onItemClick(filter, index)
                }
            }
            // Rebinds all rows so the ring moves to the new selection.
            notifyDataSetChanged()
        }
    }

    inner class OptionFilterHolder(val binding: FilterItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Inflated with no parent; RecyclerView attaches the root when it lays out the row.
         */
        val binding = FilterItemBinding.inflate(LayoutInflater.from(parent.context))
        return OptionFilterHolder(binding)
    }
}

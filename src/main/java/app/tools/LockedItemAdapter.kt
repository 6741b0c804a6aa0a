/*
 * Shows image items, each with a lock badge when locked and a selection ring when its path equals
 * query. A tap toggles the selection: a new item's path becomes query, and tapping the selected
 * item clears query to an empty string. The callback receives the resulting query and the
 * position. Locked items can still be selected, since locked only controls the badge.
 */
package app.tools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterItemBinding
import app.textedit.colors.ShapeSelectListener
import app.tools.items.LockableItem
import app.ui.hideView
import callbacks2.ItemCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class LockedItemAdapter(listener: ShapeSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val callback: ItemCallback = listener

    /**
     * Path of the selected item, or empty when nothing is selected.
     */
    var query:String = ""
    var items: List<LockableItem> = mutableListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LockedItemHolder).setIsRecyclable(false)
        val src = items[position].path
        val locked = items[position].locked
        val itemBinder = holder.binding
        if (locked) {
            itemBinder.lockIndicator.visibility = View.VISIBLE
        } else itemBinder.lockIndicator.hideView()

        // The empty check keeps an item with an empty path from looking selected while nothing is.
        if (query == src && query != ""){
            itemBinder.filterSelectionIndicator.visibility = View.VISIBLE
        } else itemBinder.filterSelectionIndicator.hideView()

        val image = itemBinder.filterSelection
        val containers = itemBinder.rootView

        // The path string is handed straight to Glide, which caches the decoded image on disk.
        Glide.with(containers.context).load(src)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(image)

        val listener = ItemClickListener(position)
        itemBinder.mCardFilter.setOnClickListener(listener)
    }

    inner class ItemClickListener(private val position: Int) : View.OnClickListener {
        override fun onClick(p0: View?) {
            // Looks up the path at tap time from the current items list, by the position captured
            // at bind.
            val src = items[position].path
            // tapping the selected item again clears the selection
            if (query == src && query != ""){
               query = ""
                notifyDataSetChanged()
                // The callback gets an empty string once the selection is cleared.
                callback.onItemClick("", position)
            } else {
                // Only one path is held, but items sharing that path all show the ring after the
                // rebind.
                query = src
                notifyDataSetChanged()
                callback.onItemClick(query, position)
            }
        }
    }



    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FilterItemBinding.inflate(LayoutInflater.from(parent.context))
        return LockedItemHolder(binding)
    }

    inner class LockedItemHolder(val binding: FilterItemBinding) : RecyclerView.ViewHolder(binding.rootView)
}

/*
 * Shows a list of nullable URI strings as images loaded by Glide. DiffUtil works out which rows
 * changed when a new list is submitted. Both public constructors wrap their listener into one
 * (Int) -> Unit, so the rest of the adapter only calls onSelected with the tapped position. Null
 * or empty entries show a fixed icon instead of an image.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.R

/**
 * A row of images given by URI (styles, backgrounds, patterns). An empty entry is a picker
 * slot: at position 0 it opens the gallery, at any other position the stock image search.
 */
class PatternAdapter private constructor(private val onSelected: (Int) -> Unit) :
    ListAdapter<String?, PatternAdapter.PatternViewHolder>(PatternDiff) {

    interface Listener {
        fun onStyleSelected(pos: Int)
    }

    interface OnPatternClickListener {
        fun onPatternSelected(pos: Int)
    }

    /**
     * Which listener method receives taps depends only on which constructor built the adapter.
     */
    constructor(listener: Listener) : this({ listener.onStyleSelected(it) })

    constructor(listener: OnPatternClickListener) : this({ listener.onPatternSelected(it) })

    /** Replaces the rows with the given URIs (the list must hold strings). */
    fun setPatterns(list: ArrayList<*>) = submitList(list.map { it as String? })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatternViewHolder =
        PatternViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_pattern_row, parent, false)
        )

    override fun onBindViewHolder(holder: PatternViewHolder, position: Int) {
        val uri = getItem(position)
        val image = holder.image
        if (uri.isNullOrEmpty()) {
            // Clearing the Glide request first stops an earlier load in a recycled holder from
            // later landing over the icon.
            Glide.with(image).clear(image)
            image.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // For example, with the list [null, "uri", ""], row 0 shows the gallery icon, row 1
            // loads the URI and row 2 shows the search icon.
            image.setImageResource(if (position == 0) R.drawable.ic_pattern_gallery else R.drawable.ic_pattern_search)
        } else {
            // The scale type is set in both branches because holders are reused between icon rows
            // and image rows.
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(image).load(uri).into(image)
        }
        holder.itemView.setOnClickListener {
            // The position is read at tap time, so it stays correct after rows move; a holder no
            // longer bound to a row reports NO_POSITION and is ignored.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onSelected(pos)
        }
    }

    class PatternViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ivPatternItem)
    }

    /**
     * Identity and contents both use string equality. An identical list causes no rebinds, and a
     * changed URI shows up as one row removed and another inserted.
     */
    private object PatternDiff : DiffUtil.ItemCallback<String?>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}

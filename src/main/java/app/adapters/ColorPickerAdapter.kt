/*
 * Shows a list of strings as picker cards, each showing a bundled icon or an image loaded by
 * Glide. A row shows the selection indicator when its string equals selectedColor. The exceptions
 * are rows 0 and 1 when their string is empty: they show the gallery and shop icons, with the
 * indicator hidden. A tap reports the row's position to listener, asks for that row to be rebound
 * and stores the tapped string in lastSelected. Nothing in this class changes selectedColor.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ColorPickerItemBinding
import app.ui.hide
import app.ui.visible
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.StringDiffCallback
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.R
import compat.ResourceHelper

/**
 * When a new list is submitted, diffCallback compares its items with the old ones, and that
 * comparison decides which rows get rebound.
 */
class ColorPickerAdapter(diffCallback: DiffUtil.ItemCallback<String>) :
    ListAdapter<String, RecyclerView.ViewHolder>(diffCallback) {

    interface OnColorSelectedListener {
        fun onItemSelected(position: Int)
    }

    var listener: OnColorSelectedListener? = null

    /**
     * This convenience form fixes the diff to StringDiffCallback and sets listener once the
     * primary constructor has run.
     */
    constructor(listener: OnColorSelectedListener) : this(StringDiffCallback()) {
        this.listener = listener
    }
    /**
     * Null matches no row, because every item is a non-null string.
     */
    var selectedColor: String? = null // Item currently shown as selected
    var lastSelected: String? = null

    inner class ColorViewHolder(
        val binding: ColorPickerItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ColorPickerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return ColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ColorViewHolder instances.
        val viewHolder = holder as ColorViewHolder
        viewHolder.setIsRecyclable(false)
        val item = getItem(position)
        val isSelected = item == selectedColor // Check against stored color
        if (isSelected) {
            viewHolder.binding.colorSelectionIndicator.visible()
        } else {
            viewHolder.binding.colorSelectionIndicator.hide()
        }
        val color: String = getItem(position)
        val binding = viewHolder.binding
        binding.cardView.setCardBackgroundColor(
            ResourceHelper.getColor(
                binding.root.context,
                R.color.colorAccent
            )
        )
        val colorSelectionIndicator = binding.colorSelectionIndicator
        val colorImage = binding.colorHoldingImageView
        // First item with an empty value shows the gallery icon
        if (position == 0 && color == "") {
            // The indicator is hidden here even when selectedColor matches, which overrides the
            // check above.
            colorSelectionIndicator.hide()
            colorImage.scaleType = ImageView.ScaleType.FIT_CENTER
            val padding = colorImage.context.resources.getDimension(R.dimen._6sdp).toInt()
            colorImage.setPadding(
                padding,
                padding,
                padding,
                padding
            )

            colorImage.setImageResource(R.drawable.ic_photo_gallery)
        } else if (position == 1 && color == "") {
            colorSelectionIndicator.hide()
            colorImage.scaleType = ImageView.ScaleType.FIT_CENTER
            val padding = colorImage.context.resources.getDimension(R.dimen._6sdp).toInt()
            colorImage.setPadding(
                padding,
                padding,
                padding,
                padding
            )
            colorImage.setImageResource(R.drawable.ic_shop)
        } else {
            // Load image using Glide for the remaining items
            colorImage.scaleType = ImageView.ScaleType.CENTER_CROP
            // DiskCacheStrategy.ALL lets Glide keep both the source data and the decoded result on
            // disk.
            Glide.with(colorImage)
                .load(color)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(colorImage)
        }
        // color is captured at bind time, so lastSelected receives the string this row held when
        // it was last bound.
        holder.itemView.setOnClickListener {
            // Sends the holder's current position, not a color value.
            listener?.onItemSelected(holder.bindingAdapterPosition) // Notify listener of selected position
            notifyItemChanged(holder.bindingAdapterPosition) // Update UI for selected item
            lastSelected = color
        }

    }


}

package app.ui

import androidx.recyclerview.widget.DiffUtil
import app.model.FrameItem

class PairDiffCallback : DiffUtil.ItemCallback<FrameItem>() {
    /**
     * Identity is the frame field; other fields only affect content equality.
     */
    override fun areItemsTheSame(oldItem: FrameItem, newItem: FrameItem): Boolean {
        return oldItem.frame == newItem.frame
    }

    override fun areContentsTheSame(oldItem: FrameItem, newItem: FrameItem): Boolean {
        return oldItem == newItem
    }
}

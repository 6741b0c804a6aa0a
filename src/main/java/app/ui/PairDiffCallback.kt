/*
 * Marks two FilterItem entries as the same row when their frame matches, and as unchanged only
 * when they are fully equal.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import app.model.FilterItem

class PairDiffCallback : DiffUtil.ItemCallback<FilterItem>() {
    override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
        return oldItem.frame == newItem.frame
    }

    override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
        return oldItem == newItem
    }
}

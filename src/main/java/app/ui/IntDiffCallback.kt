package app.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback for integer lists.
 * Compares items by their integer value.
 */
class IntDiffCallback : DiffUtil.ItemCallback<Int>() {
    /**
     * An integer is its own identity, so identity and content checks agree.
     */
    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }
}

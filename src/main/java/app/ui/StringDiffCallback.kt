package app.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback for string lists.
 * Simple string comparison.
 */
class StringDiffCallback : DiffUtil.ItemCallback<String>() {
    /**
     * A string is its own key, so an edited string appears as remove plus insert.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}

package app.ui

import androidx.recyclerview.widget.DiffUtil
import app.model.ColorItem

/**
 * Diff callback for Language/ColorItem list comparison.
 * Compares items by their language code.
 */
class LanguageDiffCallback : DiffUtil.ItemCallback<ColorItem>() {
    /**
     * Rows are keyed by language code; name or flag changes count as content updates.
     */
    override fun areItemsTheSame(oldItem: ColorItem, newItem: ColorItem): Boolean {
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: ColorItem, newItem: ColorItem): Boolean {
        return oldItem == newItem
    }
}

package app.ui

import androidx.recyclerview.widget.DiffUtil
import app.model.LanguageItem

/**
 * Diff callback for LanguageItem list comparison.
 * Compares items by their language code.
 */
class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageItem>() {
    /**
     * Rows are keyed by language code; name or flag changes count as content updates.
     */
    override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
        return oldItem == newItem
    }
}

package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.tools.text.curvetextonphoto.activity.pixlab.model.StylesModel

/**
 * Diff callback for StylesModel list comparison.
 * Compares StylesModel items for efficient RecyclerView updates.
 */
class StylesDiffCallback : DiffUtil.ItemCallback<StylesModel>() {
    /**
     * Identity uses full equality, so any changed field shows as remove plus insert, not an
     * update.
     */
    override fun areItemsTheSame(oldItem: StylesModel, newItem: StylesModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: StylesModel, newItem: StylesModel): Boolean {
        return oldItem == newItem
    }
}

package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.tools.text.curvetextonphoto.activity.pattern.model.AdjustModel

/**
 * Diff callback for AdjustModel list comparison.
 * Compares AdjustModel items based on their icon resource.
 */
class AdjustModelDiffCallback : DiffUtil.ItemCallback<AdjustModel>() {
    /**
     * Items are matched by icon alone, so two entries sharing an icon count as the same item.
     */
    override fun areItemsTheSame(oldItem: AdjustModel, newItem: AdjustModel): Boolean {
        return oldItem.icon == newItem.icon
    }

    override fun areContentsTheSame(oldItem: AdjustModel, newItem: AdjustModel): Boolean {
        return oldItem == newItem
    }
}

package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel

/**
 * Diff callback for FramesModel list comparison.
 * Compares FramesModel items for efficient RecyclerView updates.
 */
class FramesDiffCallback : DiffUtil.ItemCallback<FramesModel>() {
    /**
     * Identity uses full equality, so any changed field shows as remove plus insert, not an
     * update.
     */
    override fun areItemsTheSame(oldItem: FramesModel, newItem: FramesModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: FramesModel, newItem: FramesModel): Boolean {
        return oldItem == newItem
    }
}

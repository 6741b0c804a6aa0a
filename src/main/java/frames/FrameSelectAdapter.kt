/*
 * Shows selectable frame thumbnails. The item whose id matches selectedId gets a border, the
 * others get an unselected border, and the first and last unselected rows get a transparent
 * background with no elevation. Taps on the icon report position and model to the listener.
 * Changing selectedId does not rebind rows by itself.
 */
package frames

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel
import app.databinding.StatusItemBinding

class FrameSelectAdapter(
    callback: DiffUtil.ItemCallback<FramesModel>
) : ListAdapter<FramesModel, RecyclerView.ViewHolder>(callback) {

    inner class FrameSelectViewHolder(
        val binding: StatusItemBinding
    ) : RecyclerView.ViewHolder(binding.rootLayout)

    var listener: OnFrameSelectListener? = null

    /**
     * Compared case-sensitively with item ids; a null value matches only an item whose id is also
     * null.
     */
    var selectedId: String? = null

    interface OnFrameSelectListener {
        fun onFrameSelect(position: Int, model: FramesModel)
    }

    /**
     * Counts the list the ListAdapter has most recently applied.
     */
    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.single_frame_item, parent, false)

        // ViewBinding's bind looks up the binding's views inside this view and throws if a
        // required one is missing.
        val binding = StatusItemBinding.bind(view)
        return FrameSelectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val frameHolder = holder as FrameSelectViewHolder
        val item = currentList[position]
        // equals with ignoreCase false is the nullable String extension, so a null selectedId does
        // not throw.
        val isSelected = selectedId.equals(item.id, false)

        // ================= SELECTED STATE =================
        if (isSelected) {

            frameHolder.binding.contentLayout.background =
                ContextCompat.getDrawable(
                    frameHolder.binding.rootLayout.context,
                    R.drawable.tab_bg_border
                )

        } else {

            // ================= NORMAL STATE =================
            frameHolder.binding.contentLayout.background =
                ContextCompat.getDrawable(
                    frameHolder.binding.rootLayout.context,
                    R.drawable.tab_bg_un_selectborder
                )

            // Replaces the unselected border on the edge rows; with five items this applies to
            // positions 0 and 4, and with a single item that row counts as both.
            if (position == 0 || position == currentList.size - 1) {
                frameHolder.binding.contentLayout.background =
                    ContextCompat.getDrawable(
                        frameHolder.binding.rootLayout.context,
                        R.drawable.tab_bg_transparent
                    )
                frameHolder.binding.contentLayout.elevation = 0f
            }
        }


        // The 300 by 300 override makes Glide decode the image at that size, whatever the icon
        // view's size.
        Glide.with(frameHolder.binding.rootLayout.context)
            .load(item.image)
            .override(300, 300)
            .into(frameHolder.binding.icon)

        frameHolder.binding.icon.setOnClickListener {

            // Reports the position and item captured when this row was last bound.
            listener?.let {
               it.onFrameSelect(position, item)
            }
        }
    }
}

/*
 * Shows a list of AdjustModel items, each as a Glide-loaded icon with a text label. ListAdapter
 * takes whole new lists and uses AdjustModelDiffCallback to work out which rows changed, so rows
 * are only read back through getItem.
 */
package app.pattern2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.pattern.model.AdjustModel
import databinding.AdjustItemBinding
import app.ui.AdjustModelDiffCallback

class AdjustAdapter : ListAdapter<AdjustModel,AdjustAdapter.AdjustViewHolder>(
    AdjustModelDiffCallback()
) {
    class AdjustViewHolder(val binding: AdjustItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdjustViewHolder {
        /**
         * The row is inflated without attaching it, because RecyclerView adds the holder's view to
         * the list itself.
         */
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_adjust_pattern,null,false)
        return AdjustViewHolder(AdjustItemBinding.bind(itemView))
    }

    override fun onBindViewHolder(holder: AdjustViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding){
            // When a holder is reused, this load replaces any earlier Glide request on the same
            // ImageView.
            Glide.with(root.context).load(item.icon).into(iAdjust)
            adjustName.text = item.text
        }
    }
}

/*
 * Shows SpiralModel items from a submitted list, loading each backPath with Glide into the row
 * layout that PatternAdapter also uses. A tap reads the item at the holder's current position. It
 * builds a SpiralShapeBitmaps from that item's upPath and backPath and passes it to the
 * ResultCallback.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import callbacks2.ResultCallback
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.R
import model.SpiralModel
import shapes.SpiralShapeBitmaps

/** The spiral list: each row shows a spiral's back image; a tap hands both images to [callback]. */
class SpiralAdapter(private val callback: ResultCallback<SpiralShapeBitmaps>) :
    ListAdapter<SpiralModel, SpiralAdapter.SpiralViewHolder>(SpiralDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpiralViewHolder =
        SpiralViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_pattern_row, parent, false)
        )

    override fun onBindViewHolder(holder: SpiralViewHolder, position: Int) {
        val model = getItem(position)
        // The scale type is set on every bind because the holders are reused.
        holder.image.scaleType = ImageView.ScaleType.CENTER_INSIDE
        Glide.with(holder.image).load(model.backPath).into(holder.image)
        holder.itemView.setOnClickListener {
            // A holder no longer bound to a row reports NO_POSITION, and its tap is ignored.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // The item is read again at tap time, so it reflects the list currently submitted,
                // not the one present at bind time.
                val item = getItem(pos)
                callback.onResult(SpiralShapeBitmaps(item.upPath, item.backPath))
            }
        }
    }

    class SpiralViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ivPatternItem)
    }

    /**
     * Both checks use SpiralModel's equals, so rows are matched and compared by the same test.
     */
    private object SpiralDiff : DiffUtil.ItemCallback<SpiralModel>() {
        override fun areItemsTheSame(oldItem: SpiralModel, newItem: SpiralModel) = oldItem == newItem
        override fun areContentsTheSame(oldItem: SpiralModel, newItem: SpiralModel) = oldItem == newItem
    }
}

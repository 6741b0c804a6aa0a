/*
 * Shows each MirrorItem as an icon and a name, and keeps one selected position, marked by a view
 * in the row. A tap moves selectedPosition to the holder's current position and redraws the old
 * and new rows. It then passes the position and the item to the MirrorItemClickListener.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.MirrorItemClickListener

/** The mirror layouts to choose from: icon and name; the chosen one is marked. */
class MirrorAdapter(
    private val listener: MirrorItemClickListener,
    val items: MutableList<MirrorItem>
) : RecyclerView.Adapter<MirrorAdapter.MirrorViewHolder>() {

    /** icon: list picture; drawable: the frame laid over the photo. */
    data class MirrorItem(val icon: Int, val name: String, val drawable: Int)

    /**
     * Starts at 0, so the first item is marked before any tap; an empty list marks nothing.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MirrorViewHolder =
        MirrorViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_mirror_row, parent, false)
        )

    override fun onBindViewHolder(holder: MirrorViewHolder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.icon)
        holder.name.text = item.name
        // INVISIBLE rather than GONE keeps the mark's space, so rows do not change size when the
        // selection moves.
        holder.mark.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // The position is read at click time, not bind time, because rows can move after
            // binding. NO_POSITION means the holder is not currently bound to a row, so the tap is
            // dropped.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selectedPosition
            selectedPosition = pos
            // For example, moving from 2 to 5 rebinds row 2 with its mark hidden and row 5 with it
            // shown. Tapping the row that is already selected notifies the same row twice.
            notifyItemChanged(previous)
            notifyItemChanged(pos)
            listener.onItemClick(pos, items[pos])
        }
    }

    class MirrorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.ivMirrorIcon)
        val name: TextView = view.findViewById(R.id.tvMirrorName)
        val mark: View = view.findViewById(R.id.vMirrorSelected)
    }
}

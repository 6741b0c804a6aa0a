package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tools.text.curvetextonphoto.R

/**
 * The colour row of the editors: slot 0 opens the palette (dropper) sheet, slot 1 the HSL sheet,
 * and every later slot is a preset colour. A tap goes through [ColorItemClickListener], which
 * moves the selection mark (from slot 2 on) and tells [listener].
 */
class ColorAdapter(@JvmField val listener: Callback) :
    ListAdapter<Int, ColorAdapter.ColorViewHolder>(ColorDiff) {

    interface Callback {
        fun onColorSelected(position: Int)
    }

    /** Drip editor: every tap arrives as onColorSelected2. */
    interface Listener : Callback {
        fun onColorSelected2(pos: Int)

        override fun onColorSelected(position: Int) = onColorSelected2(position)
    }

    /** Spiral and PixLab: a tap arrives as onColorSelected2 and as onColorClick. */
    interface OnColorClickListener : Callback {
        fun onColorSelected2(pos: Int) {}

        fun onColorClick(pos: Int) {}

        override fun onColorSelected(position: Int) {
            onColorSelected2(position)
            onColorClick(position)
        }
    }

    /** Position of the marked preset (0 = none yet). */
    @JvmField
    var selectedColor = 0

    /** Position marked before the last tap (0 = none). */
    @JvmField
    var previousPosition = 0

    fun setItems(list: List<Int>) = submitList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder =
        ColorViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_color_row, parent, false)
        )

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val color = getItem(position)
        when (position) {
            0 -> {
                holder.swatch.clearColorFilter()
                holder.swatch.setImageResource(R.drawable.ic_color_dropper)
            }
            1 -> {
                holder.swatch.clearColorFilter()
                holder.swatch.setImageResource(R.drawable.ic_color_hsl)
            }
            else -> {
                holder.swatch.setImageResource(R.drawable.color_swatch)
                holder.swatch.setColorFilter(color)
            }
        }
        holder.mark.visibility =
            if (position > 1 && position == selectedColor) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener(ColorItemClickListener(position, this, position))
    }

    class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val swatch: ImageView = view.findViewById(R.id.ivColorItem)
        val mark: View = view.findViewById(R.id.ivColorSelected)
    }

    private object ColorDiff : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
    }
}

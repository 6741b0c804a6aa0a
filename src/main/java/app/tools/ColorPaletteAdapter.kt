/*
 * Renders a palette row: slot 0 shows a dropper icon, slot 1 a lens icon, and later slots show
 * images tinted with their value from colors. Binding chooses the look by position and wires a
 * listener that reports the tapped slot's color and position to callback. Tapping a swatch or the
 * lens rewrites selectedColor and requests a full rebind before notifying callback, so the ring
 * follows the tap. The dropper only reports and leaves the selection alone.
 */
package app.tools

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ColorItemBinding
import app.textedit.colors.ToolMenuClickHandler
import app.ui.hideView
import callbacks2.ItemCallback
import com.tools.text.curvetextonphoto.R

class ColorPaletteAdapter(listener: ToolMenuClickHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every tap is forwarded through this ItemCallback view of the listener.
     */
    val callback: ItemCallback = listener

    var colors: List<Int> = mutableListOf()
    var layoutMode = 1
    @JvmField
    var selectedColor = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ColorPaletteHolder).setIsRecyclable(false)
        val src = colors[position]
        val selected = selectedColor
        val itemBinder = holder.binding

        // No position test here; the icon branches below hide the ring again for slots 0 and 1.
        if (selected == src) {
            itemBinder.colorSelectionIndicator.visibility = View.VISIBLE
        } else itemBinder.colorSelectionIndicator.hideView()

        // the first two slots are the color dropper and the color lens tools
        when {
            position > 1 -> {
                itemBinder.mCardFilter.cardElevation = 0f
                itemBinder.colorHolding.apply {
                    setColorFilter(src)
                    val red = Color.red(src)
                    // Alpha is ignored: any color with red, green and blue all at 255, such as
                    // 0xFFFFFFFF, shows the white indicator.
                    if (red == 255 && Color.blue(src) == 255 && Color.green(src) == 255) {
                        itemBinder.whiteColorIndicator.visibility = View.VISIBLE
                    } else itemBinder.whiteColorIndicator.hideView()

                    // Each bind builds a new listener holding this slot's color and position.
                    setOnClickListener(ColorPaletteClickListener(src,position))
                }
            }

            position == 0 -> {
                itemBinder.colorSelectionIndicator.hideView()
                itemBinder.whiteColorIndicator.visibility = View.VISIBLE
                itemBinder.colorHolding.apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    // getDimension returns pixels as a float, truncated to an int for setPadding.
                    val padding = this.context.resources.getDimension(R.dimen._5sdp).toInt()
                    setPadding(padding, padding, padding, padding)
                    setImageResource(R.drawable.ic_color_dropper)
                    setOnClickListener(DropperClickListener(position))
                }
            }

            else -> {
                itemBinder.colorSelectionIndicator.hideView()
                itemBinder.whiteColorIndicator.visibility = View.VISIBLE
                itemBinder.colorHolding.apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    val padding = this.context.resources.getDimension(R.dimen._5sdp).toInt()
                    setPadding(padding, padding, padding, padding)
                    setImageResource(R.drawable.ic_color_len)
                    setOnClickListener(ColorLensClickListener(position))
                }
            }
        }

    }

    inner class DropperClickListener(private val position: Int) : View.OnClickListener {
        override fun onClick(p0: View?) {
            // Reads colors[0], so the list must hold an entry at that index even though the slot
            // draws an icon.
            callback.onItemClick(colors[position], position)
        }
    }

    inner class ColorLensClickListener(private val position: Int) : View.OnClickListener {
        override fun onClick(p0: View?) {
            // With 0 stored, only slots whose value is 0 would show the ring.
            selectedColor = 0
            colors.let {
                // The rebind is only requested here; the callback below still runs first, with
                // selectedColor already updated.
                notifyDataSetChanged()
                callback.onItemClick(it[position], position)
            }
        }
    }

    inner class ColorPaletteClickListener(private val src: Int,private val position: Int) : View.OnClickListener {
        override fun onClick(p0: View?) {
            // Set before the callback, so handlers reading selectedColor see the tapped color.
            selectedColor = src
            colors.let {
                notifyDataSetChanged()
                callback.onItemClick(src, position)
            }
        }
    }

    inner class ColorPaletteHolder(val binding: ColorItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binder = ColorItemBinding.inflate(inflater)
        return ColorPaletteHolder(binder)
    }

}

/*
 * Shows a row of color swatches in which slots 0 and 1 are tool icons and every later slot is an
 * image tinted with its value from colors. onBindViewHolder picks each slot's look by position and
 * attaches one of three click listeners. Each listener passes the color stored at that slot and
 * its position to callback. The swatch and lens listeners also change selectedColor and rebind
 * every row so the selection ring moves.
 */
package app.tools

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ColorItemBinding
import app.textedit.colors.BottomToolListener
import app.ui.hideView
import callbacks2.ItemCallback
import com.tools.text.curvetextonphoto.R

class ColorListAdapter(listener: BottomToolListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val callback: ItemCallback = listener

    var colors: List<Int> = mutableListOf()
    val items: List<Int> get() = colors
    var layoutMode = 1
    /**
     * Holds the color of the last tapped swatch; the lens tool sets it to 0.
     */
    var selectedColor = 1


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ColorListHolder).setIsRecyclable(false)

        val src = colors[position]
        val selected = selectedColor

        val itemBinder = holder.binding

        // Every slot whose value equals selectedColor gets the ring, so duplicates are all marked;
        // with selectedColor 0xFFFF0000 at positions 3 and 7, both show it.
        if (selected == src && position != 0) {
            itemBinder.colorSelectionIndicator.visibility = View.VISIBLE
        } else itemBinder.colorSelectionIndicator.hideView()

        // the first two slots are the color dropper and the color lens tools
        when {
            position > 1 -> {
                itemBinder.mCardFilter.cardElevation = 0f
                itemBinder.colorHolding.apply {
                    setColorFilter(src)
                    val red = Color.red(src)
                    // Only the RGB channels are tested, so 0xFFFFFFFF and 0x00FFFFFF both show the
                    // white indicator.
                    if (red == 255 && Color.blue(src) == 255 && Color.green(src) == 255) {
                        itemBinder.whiteColorIndicator.visibility = View.VISIBLE
                    } else itemBinder.whiteColorIndicator.hideView()

                    // A fresh listener is built on each bind, capturing this slot's color and
                    // position.
                    setOnClickListener(ColorListClickListener(src,position))
                }
            }

            position == 0 -> {
                itemBinder.colorSelectionIndicator.hideView()
                itemBinder.whiteColorIndicator.visibility = View.VISIBLE
                itemBinder.colorHolding.apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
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
            // colors[0] is still read, so the list needs an entry at index 0 even though that slot
            // shows an icon.
            callback.onItemClick(colors[position], position)
        }
    }

    inner class ColorLensClickListener(private val position:Int): View.OnClickListener {
        override fun onClick(p0: View?) {
            // After the rebind below, no swatch keeps the ring unless its value is 0.
            selectedColor = 0
            callback.onItemClick(
                colors[position],
                position
            )
            // Every row is rebound because the previously selected position is not tracked.
            notifyDataSetChanged()
        }
    }

    inner class ColorListClickListener( private val src:Int,private val position:Int):View.OnClickListener{
        override fun onClick(p0: View?) {
            // Assigned before the callback, so code run from onItemClick already sees the new
            // selection.
            selectedColor = src
            callback.onItemClick(src, position)
            notifyDataSetChanged()
        }
    }

    inner class ColorListHolder(val binding: ColorItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated without a parent; RecyclerView attaches the root view itself.
        val binder = ColorItemBinding.inflate(inflater)
        return ColorListHolder(binder)
    }
}

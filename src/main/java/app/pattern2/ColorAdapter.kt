/*
 * Shows a row of color swatches from the colors list, each a CircleView with a title, and reports
 * taps through OnColorSelectedListener. colors is lateinit, so it must be assigned before
 * RecyclerView first asks for the item count. Only the row at selectedPosition gets a black title
 * and stroke. This class never writes selectedPosition, so a new highlight appears only after the
 * field is set and the rows are rebound.
 */
package app.pattern2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.ads.jf1
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.pattern.model.iColor
import com.tools.text.curvetextonphoto.view.CircleView

class ColorAdapter : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

    // Views of item_color_pattern: a = root LinearLayout, b = iColor, c = tvTitle
    class ColorViewHolder(val binding: jf1) : RecyclerView.ViewHolder(binding.a as LinearLayout) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    /**
     * Index into colors of the highlighted swatch; the default 0 marks the first color.
     */
    @JvmField var selectedPosition = 0
    lateinit var colors: ArrayList<iColor>
    @JvmField var listener: OnColorSelectedListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ColorViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_color_pattern, null, false)
        // missingId follows the lookup in progress, so the exception names the first view not
        // found. For example, it names R.id.tvTitle when iColor was found but the title was not.
        var missingId = R.id.iColor
        val colorView = ViewBindings.findChildViewById<CircleView>(itemView, R.id.iColor)
        if (colorView != null) {
            missingId = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<TextView>(itemView, R.id.tvTitle)
            if (tvTitle != null) {
                val binding = jf1(itemView as LinearLayout, colorView, tvTitle)
                return ColorViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(viewHolder: ColorViewHolder, position: Int) {
        val color = colors[position]
        val binding = viewHolder.binding

        // Both branches set the title and stroke colors, so a recycled row never keeps the
        // highlight of the swatch it showed before.
        if (selectedPosition == position) {
            (binding.c as TextView).setTextColor(
                ContextCompat.getColor(
                    (binding.a as LinearLayout).context,
                    R.color.black
                )
            )
            (binding.b as CircleView).setStrokeColor(
                ContextCompat.getColor(
                    (binding.a as LinearLayout).context,
                    R.color.black
                )
            )
        } else  {
            (binding.c as TextView).setTextColor(
                ContextCompat.getColor(
                    (binding.a as LinearLayout).context,
                    R.color.iconColor
                )
            )
            (binding.b as CircleView).setStrokeColor(
                ContextCompat.getColor(
                    (binding.a as LinearLayout).context,
                    R.color.itemColor
                )
            )
        }

        (binding.b as CircleView).setFillColor(color.drawableId)
        (binding.b as CircleView).setBackgroundColor(color.drawableId)

        (binding.a as LinearLayout).setOnClickListener {
            // The lambda captures this bind's color, so a tap reports the swatch the row currently
            // shows; with no listener set, taps do nothing.
            listener?.onColorSelected(color)
        }

    }

    /**
     * Throws if colors was never assigned.
     */
    override fun getItemCount() = colors.size

    interface OnColorSelectedListener  {
        fun onColorSelected(iColor: iColor)
    }


}

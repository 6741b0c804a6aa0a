/*
 * Shows tool items in a RecyclerView. The row at selectedPosition is drawn in the accent color and
 * the others in grey and black. Each bound row gets a ToolClickListener, which is given the item,
 * its binding, this adapter and the row position. Items and the position fields are filled and
 * changed from outside, so callers must notify the adapter after editing them.
 */
package app.tools

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.actions.ToolClickListener
import app.databinding.ToolsItemBinding
import app.model.ToolItem
import app.listeners.ToolSelectionListener
import app.textedit.colors.ToolSelectionHandler
import com.tools.text.curvetextonphoto.R

class ToolAdapter(handler: ToolSelectionHandler) : RecyclerView.Adapter<ToolAdapter.ToolViewHolder>() {

    @JvmField
    val listener: ToolSelectionListener = handler
    @JvmField
    var selectedPosition = -1
    @JvmField
    var lastPosition = -1
    /**
     * Backs getItemCount and onBindViewHolder; nothing in this class fills it or notifies after a
     * change.
     */
    val items = ArrayList<ToolItem>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        val item = items[position]
        holder.binding.run {
            // Set on every row, not just the chosen one, so the text view's selected state never
            // marks the chosen tool; the colors below do that.
            textTool.isSelected = true
            val isSelected = selectedPosition == position
            if (isSelected) {
                background.setColorFilter(ContextCompat.getColor(root.context, R.color.colorAccent))
                imageTool.setColorFilter(ContextCompat.getColor(root.context, R.color.colorAccent))
                textTool.setTypeface(null, Typeface.BOLD)
                textTool.setTextColor(ContextCompat.getColor(root.context, R.color.colorAccent))
            } else {
                background.setColorFilter(ContextCompat.getColor(root.context, R.color.normal_grey))
                imageTool.setColorFilter(ContextCompat.getColor(root.context, R.color.black))
                textTool.setTypeface(null, Typeface.NORMAL)
                textTool.setTextColor(ContextCompat.getColor(root.context, R.color.black))
            }
            imageTool.setImageResource(item.icon)
            textTool.setText(item.title)
            // A fresh listener on each bind captures this position, so a row keeps its old
            // position until it is bound again.
            background.setOnClickListener(
                ToolClickListener(
                    item,
                    holder.binding,
                    this@ToolAdapter,
                    position,
                    1
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        // Inflated with no parent, so the layout root's layout_ attributes are dropped and
        // RecyclerView gives the row default layout params.
        val binding = DataBindingUtil.inflate<ToolsItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.tools_holder,
            null,
            false
        )
        return ToolViewHolder(binding)
    }

    inner class ToolViewHolder(
        val binding: ToolsItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}

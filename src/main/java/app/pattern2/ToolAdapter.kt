/*
 * Builds a fixed row of editing tools for one ToolsType and reports the tapped tool's Tools value
 * to onItemSelected. The tool list is filled once in init and never changed elsewhere in this
 * class, so the item count stays constant. The entry at selectedPosition is drawn in colorAccent
 * and the rest in black. This class never writes selectedPosition, so a new highlight needs the
 * field set and the rows rebound.
 */
package app.pattern2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.pattern.model.Tool
import com.tools.text.curvetextonphoto.activity.pattern.model.Tools
import com.tools.text.curvetextonphoto.activity.pattern.model.ToolsType
import app.databinding.ToolItemBinding

class ToolAdapter(
    toolsType: ToolsType,
    val onItemSelected: OnToolSelectedListener,
) : RecyclerView.Adapter<ToolAdapter.ToolViewHolder>(){

   /**
    * Index into tools of the highlighted entry. The default 0 marks the first tool of the chosen
    * type, for example pattern for PATTERN or erase for ERASE.
    */
   @JvmField var selectedPosition = 0
    class ToolViewHolder(val binding : ToolItemBinding) : RecyclerView.ViewHolder(binding.root){
        companion object{
            const val VIEW_TYPE = 0
        }
    }

    /**
     * Insertion order in init is display order, and adapter positions index straight into this
     * list.
     */
    @JvmField val tools = ArrayList<Tool>()
    /**
     * Holds the same object as onItemSelected, kept as a field.
     */
    @JvmField val listener = onItemSelected
    init {
        // Each branch adds its tools in display order: PATTERN and ERASE give five each, DRIP and
        // FRAME three each. Any other ToolsType leaves the list empty, so the adapter shows no
        // rows.
        when(toolsType) {
            ToolsType.PATTERN -> {
                tools.add(Tool( R.string.pattern,R.drawable.ic_deg_pattern,Tools.PATTERN))
                tools.add(Tool( R.string.color,R.drawable.ic_palette_pattern,Tools.COLOR))
                tools.add(Tool( R.string.gradient, R.drawable.ic_bg_pattern,Tools.DEGRADE))
                tools.add(Tool( R.string.adjust,R.drawable.ic_adjust_pattern, Tools.ADJUST))
                tools.add(Tool(R.string.stickers, R.drawable.ic_sticker_pattern, Tools.STICKER))
            }
            ToolsType.DRIP -> {
                tools.add(Tool(R.string.drip, R.drawable.ic_art_pattern,Tools.DRIP))
                tools.add(Tool(R.string.color, R.drawable.ic_palette_pattern,Tools.COLOR))
                tools.add(Tool(R.string.stickers, R.drawable.ic_sticker_pattern,Tools.STICKER))
            }
            ToolsType.ERASE -> {
                tools.add(Tool( R.string.erase,R.drawable.ic_eraser_pattern, Tools.ERASE))
                tools.add(Tool(R.string.auto, R.drawable.ic_auto_pattern, Tools.MAGIC))
                tools.add(Tool(R.string.lasso, R.drawable.ic_lasso_pattern, Tools.LASSO))
                tools.add(Tool(R.string.reset, R.drawable.ic_left_pattern, Tools.RESTORE))
                tools.add(Tool(R.string.zoom, R.drawable.ic_round_zoom_in_pattern, Tools.ZOOM))
            }
            ToolsType.FRAME -> {
                tools.add(Tool(R.string.frame,R.drawable.ic_profile_pattern, Tools.PROFILE))
                tools.add(Tool(R.string.adjust,R.drawable.ic_adjust_pattern, Tools.ADJUST))
                tools.add(Tool(R.string.stickers, R.drawable.ic_sticker_pattern, Tools.STICKER))
            }
            else -> {}
        }
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ToolViewHolder {
       val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_tool_pattern,null,false)
        val binding = ToolItemBinding.bind(view)
        return ToolViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ToolViewHolder, position: Int) {
        val tool = tools[position]
        val binding = viewHolder.binding

        // toolName is a string resource id, which setText resolves in the view's context.
        binding.tvIcon.setText(tool.toolName)
        binding.ivIcon.setImageResource(tool.toolIcon)

        // Both branches set the text and icon colors, so a reused row drops any highlight it had
        // from an earlier position.
        if (selectedPosition == position) {
            binding.tvIcon.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorAccent
                )
            )
            binding.ivIcon.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorAccent
                )
            )
        } else {
            binding.tvIcon.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.black
                )
            )
            binding.ivIcon.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.black
                )
            )
        }

        binding.root.setOnClickListener {
            // The Tools value is reported, not the position. No list built in init repeats a type,
            // so each row gives a distinct value.
            onItemSelected.onToolSelected(tool.type)
        }

    }

    /**
     * Fixed after init: five for PATTERN or ERASE, three for DRIP or FRAME, zero otherwise.
     */
    override fun getItemCount() = tools.size

    interface OnToolSelectedListener  {
        fun onToolSelected(toolType: Tools)
    }
}

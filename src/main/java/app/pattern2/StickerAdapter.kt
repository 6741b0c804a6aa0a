/*
 * Shows sticker images from a list of path strings and passes the tapped path to listener. Paths
 * come in through setItems, which drops nulls before ListAdapter diffs them with
 * StringDiffCallback. Each bind has Glide load the image center-cropped and show iv_loading as a
 * thumbnail until it arrives.
 */
package app.pattern2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tools.text.curvetextonphoto.R
import app.ui.StringDiffCallback
import app.sticker.StickerSelectListener
import stickerbinding.StickerItemBinding

class StickerAdapter(
    listener: StickerSelectListener,
) : ListAdapter<String, StickerAdapter.StickerViewHolder>(StringDiffCallback()) {
    /**
     * The constructor's StickerSelectListener is stored under the OnStickerSelectedListener type,
     * so it must implement that interface for this to compile.
     */
    val listener: OnStickerSelectedListener = listener

    inner class StickerViewHolder(val binding: StickerItemBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StickerViewHolder {
        /**
         * Inflated without a parent; RecyclerView attaches the row itself.
         */
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_stickers_pattern, null, false)
        val binding = StickerItemBinding.bind(itemView)
        return StickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        val path = getItem(position)
        val binding = holder.binding

        Glide.with(binding.root.context)
                .load(path)
                .apply(RequestOptions().centerCrop().dontAnimate())
                .thumbnail(Glide.with(binding.root.context).load(R.drawable.iv_loading))
                .into(binding.ivItem)

        binding.root.tag = binding.root

        binding.root.setOnClickListener {
            // path is captured at bind time, so a recycled row reports the sticker it now shows
            // rather than an earlier one.
            listener.onStickerSelected(path)
        }
    }

    /** Shows the given sticker paths (null entries are skipped). */
    fun setItems(list: List<String?>) = submitList(list.filterNotNull())

    interface OnStickerSelectedListener {
        fun onStickerSelected(path: String)
    }

}

/*
 * Adapter for the picture strip inside one template row. It binds each path with Glide,
 * centre-cropped, and marks the path equal to the owning TemplateAdapter's selectedTemplate, which
 * it reaches through the listener. A tap passes the position to the listener, whose onItemClick
 * turns it back into this row's path and calls selectTemplate.
 */
package com.tools.text.curvetextonphoto.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.setClickAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.tools.text.curvetextonphoto.R
import databinding.SubTemplateItemBinding

/** The pictures of one template row; the selected one carries the selection mark. */
class SubTemplateAdapter(
    private val list: ArrayList<String>,
    private val listener: TemplateItemClickListener
) : RecyclerView.Adapter<SubTemplateAdapter.SubTemplateViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SubTemplateViewHolder, position: Int) {
        val path = list[position]
        val itemBinding = holder.itemBinding
        // Selection is compared by path string, so an equal path in another row is marked too.
        if (listener.adapter.selectedTemplate == path) {
            itemBinding.selectionImage.setImageResource(R.drawable.ic_preview_selection)
        } else {
            // Resource 0 clears the image; without it, a recycled holder would keep an old mark.
            itemBinding.selectionImage.setImageResource(0)
        }
        // Glide loads asynchronously into the view and replaces any earlier request for that view
        // when the holder is rebound.
        Glide.with(itemBinding.templateImage).load(path).diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().transform(CenterCrop()))
            .into(itemBinding.templateImage)
        // The click action is reset on each bind, so a recycled holder reports its current
        // position.
        setClickAction(itemBinding.linearTextBorder) { listener.onItemClick(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTemplateViewHolder {
        val itemBinding = SubTemplateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubTemplateViewHolder(itemBinding)
    }

    class SubTemplateViewHolder(val itemBinding: SubTemplateItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
}

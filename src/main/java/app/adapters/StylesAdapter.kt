/*
 * Displays StylesModel items. Each row is inflated through la0.d, and on every bind c is hidden.
 * The model's image goes into b, or b is cleared through Glide when the model has none. A tap on b
 * passes the bound model to listener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.loadImage
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.la0
import com.tools.text.curvetextonphoto.activity.pixlab.model.StylesModel

class StylesAdapter(diffCallback: DiffUtil.ItemCallback<StylesModel>) :
    ListAdapter<StylesModel, StylesAdapter.StyleViewHolder>(diffCallback) {
    var listener: OnStyleClickListener? = null

    interface OnStyleClickListener {
        fun onStyleClick(model: StylesModel)
    }
    /**
     * The holder's root is binding.a cast to ConstraintLayout, so a different root type fails with
     * ClassCastException when the holder is created.
     */
    inner class StyleViewHolder(val binding : la0) : RecyclerView.ViewHolder(binding.a as ConstraintLayout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleViewHolder {
        return StyleViewHolder(la0.d(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        // currentList[position] returns the same item that getItem(position) would.
        val model = currentList[position]
        with(holder.binding){
            (c as ImageView).visibility = View.GONE
            // A model without an image clears what a recycled holder showed.
            model.image?.let { (b as ImageView).loadImage((a as ConstraintLayout).context, it) }
                ?: Glide.with(b as ImageView).clear(b as ImageView)

            (b as ImageView).setOnClickListener {
                // The model sent is the one captured at the last bind, and while listener is null
                // taps do nothing.
                listener?.onStyleClick(model)
            }
        }
    }

}

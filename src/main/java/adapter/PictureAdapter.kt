/*
 * Binds each ImageFile's path into a grid cell with Glide, centre-cropped. A check shows on files
 * found in CreationFragment.selectedList, a shared list that is read on every bind. Clicks and
 * long clicks go to ItemClickListener and ItemLongClickListener, each given this adapter and the
 * bind-time position.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.creation.ui.CreationFragment
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.R
import model.ImageFile

/** Grid of saved pictures; a check mark shows on the pictures in CreationFragment.selectedList. */
class PictureAdapter(
    @JvmField val pictures: ArrayList<ImageFile>,
    @JvmField val listener: OnPictureClickListener
) : RecyclerView.Adapter<PictureAdapter.PictureViewHolder>() {

    interface OnPictureClickListener {
        fun onPictureClick(position: Int)
    }

    class PictureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val picture: ImageView = view.findViewById(R.id.ivPicture)
        val selected: ImageView = view.findViewById(R.id.ivSelected)
    }

    override fun getItemCount(): Int = pictures.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder =
        PictureViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_picture, parent, false))

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        val item = pictures[position]
        Glide.with(holder.picture).load(item.path).centerCrop().into(holder.picture)
        // The check depends on ImageFile equality within the shared list. A row shows a change to
        // that list only after it is rebound.
        holder.selected.visibility = if (CreationFragment.selectedList.contains(item)) View.VISIBLE else View.GONE
        // The position is captured when the row is bound, so the listener keeps that index until
        // the row is bound again.
        holder.itemView.setOnClickListener(ItemClickListener(this, position, 0))
        holder.itemView.setOnLongClickListener(ItemLongClickListener(this, position))
    }
}

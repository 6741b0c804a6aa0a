/*
 * Finishes the binding of one grid item after its Glide load, recording on the Media whether it is
 * corrupted and choosing what a tap does. A failed item only moves the shared selection, while a
 * loaded item gets ImageItemClickListener. Both callbacks draw the result themselves and return
 * true, so Glide does not also set the target.
 */
package gallery

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tools.text.curvetextonphoto.R
import state.SelectionState

class ImageLoadListener(val adapter: ImageAdapter, val position: Int, val holder: ImageAdapter.ImageViewHolder) :
    RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // Mark the item as corrupted so it can only be highlighted, not picked
        adapter.images.get(position).isCorrupted = true
        // A tap on a corrupted item moves the selection here, and notifyDataSetChanged rebinds
        // every row so the marker moves with it.
        holder.itemView.setOnClickListener(View.OnClickListener {
            SelectionState.selectedPosition = position
            adapter.notifyDataSetChanged()
        })
        // White fills the 50px padding around the icon, so the gap matches the icon's background.
        holder.image.setBackgroundColor(Color.WHITE)
        holder.image.setImageDrawable(ContextCompat.getDrawable(adapter.activity,R.drawable.corrupt_file_black))
        holder.image.setPadding(50,50,50,50)
        return true
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Cleared on success because the same Media may have failed on an earlier load.
        adapter.images.get(position).isCorrupted = false
        holder.itemView.setOnClickListener(ImageItemClickListener(adapter,position))
        // Undoes the white background and padding that a failed load may have set on this view.
        holder.image.setBackgroundColor(Color.TRANSPARENT)
        holder.image.setPadding(0,0,0,0)
        holder.image.setImageBitmap(resource)
        return true
    }
}

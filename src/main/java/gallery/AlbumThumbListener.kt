/*
 * Handles the result of a Glide request for an album thumbnail by writing the result straight into
 * the row's ImageView. Both callbacks return true, so Glide leaves the target untouched and the
 * image and padding set here are what the row shows.
 */
package gallery

import android.graphics.Bitmap

import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tools.text.curvetextonphoto.R

class AlbumThumbListener(val holder: AlbumAdapter.AlbumViewHolder, val adapter: AlbumAdapter) :
    RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // Show a "corrupt file" icon with some padding when the thumbnail cannot be decoded
        holder.thumbImage.setImageDrawable(ContextCompat.getDrawable(adapter.activity,R.drawable.corrupt_file_black))
        // The 50px inset keeps the icon small inside the thumbnail slot.
        holder.thumbImage.setPadding(50,50,50,50)
        return true
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.thumbImage.setImageBitmap(resource)
        // Rows are reused, so a row that once showed the padded corrupt icon would keep its inset
        // without this reset.
        holder.thumbImage.setPadding(0,0,0,0)
        return true
    }
}

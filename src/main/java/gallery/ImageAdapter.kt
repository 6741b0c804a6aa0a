/*
 * Binds a grid of media items, each showing its image through Glide and a selection marker. The
 * marker is shown only for the row whose index equals the shared SelectionState.selectedPosition.
 * Click handling is not set here: ImageLoadListener attaches it once the load succeeds or fails,
 * so the click behavior depends on whether the image decoded. A freshly created row has no click
 * handler until its load completes.
 */
package gallery

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.R
import app.gallery.Media
import state.SelectionState

class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var activity: ImagePickerActivity
    lateinit var images: List<Media>
    lateinit var selectedImages : ArrayList<Media>
    lateinit var listener: ImageClickListener

    override fun getItemCount(): Int = images.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_image, parent, false)
        return ImageAdapter.ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder: ImageAdapter.ImageViewHolder = holder as ImageAdapter.ImageViewHolder
        // Marks the holder as not recyclable, so the click handler that ImageLoadListener sets for
        // this position stays with this view.
        viewHolder.setIsRecyclable(false)

        // Only one index can match, so at most one row shows the marker, for example row 3 when
        // selectedPosition is 3.
        if(SelectionState.selectedPosition == position)
            viewHolder.selectImage.visibility = View.VISIBLE
        else
            viewHolder.selectImage.visibility = View.INVISIBLE

        // The listener receives this adapter, the position and the holder so it can update the
        // matching Media and wire up clicks.
        Glide.with(activity)
            .asBitmap()
            .load(images.get(position).uri)
            .listener(ImageLoadListener(this,position,viewHolder))
            .placeholder(R.drawable.place_holder_photo)
            .into(viewHolder.image)
    }

    class ImageViewHolder(view: View): RecyclerView.ViewHolder(view){
        val selectImage = view.findViewById<ImageView>(R.id.ivSelectImage)!!
        val image = view.findViewById<ImageView>(R.id.ivImage)!!
    }

    interface ImageClickListener{
        fun onImageClick(selectedItemUri: Uri)
    }

}

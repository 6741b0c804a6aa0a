/*
 * Shows a list of albums in a RecyclerView, one row per album with its name, its media count and a
 * thumbnail loaded by Glide. Each thumbnail request passes its outcome to AlbumThumbListener,
 * which fills in the image or a corrupt-file icon. A tap on a row goes to listener with that row's
 * position and album name. All three lateinit fields must be assigned before the adapter is
 * attached, or the first callback throws.
 */
package gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.R
import app.gallery.Album

class AlbumAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Serves as the inflater context and as the Glide lifecycle owner, and AlbumThumbListener
     * reads it for drawables.
     */
    lateinit var activity: ImagePickerActivity
    lateinit var albums : List<Album>
    lateinit var listener: AlbumClickListener

    override fun getItemCount(): Int = albums.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_album, parent, false)
        return AlbumViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast always succeeds because onCreateViewHolder only creates AlbumViewHolder.
        val viewHolder : AlbumViewHolder = holder as AlbumViewHolder

        viewHolder.albumName.text = albums[position].name
        viewHolder.count.text = albums[position].mediaCount.toString()


        // The 700x700 override asks Glide to decode at that size, not at the full size of the
        // source.
        Glide.with(activity)
            .asBitmap()
            .load(albums[position].thumbnailUri)
            .listener(AlbumThumbListener(viewHolder,this))
            .placeholder(R.drawable.place_holder_photo)
            .override(700,700)
            .into(viewHolder.thumbImage)

        // The position is captured when the row is bound, so the click reports the index the row
        // had at bind time.
        viewHolder.itemView.setOnClickListener{
            listener.onAlbumClick(position,albums[position].name)
        }
    }

    class AlbumViewHolder(view: View):RecyclerView.ViewHolder(view){
        /**
         * The !! throws at once if the inflated layout lacks this id.
         */
        val thumbImage = view.findViewById<ImageView>(R.id.ivThumbImage)!!
        val albumName = view.findViewById<TextView>(R.id.txtAlbumName)!!
        val count = view.findViewById<TextView>(R.id.txtCount)!!
        val frameLayout = view.findViewById<LinearLayout>(R.id.frameLayout)!!
    }

    interface AlbumClickListener{
        fun onAlbumClick(position: Int, folderName : String)
    }
}

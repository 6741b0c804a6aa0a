/*
 * Shows pattern images from a list of path strings in circular frames and passes the tapped path
 * to the OnPatternSelectedListener held as adjustAdapter. Lists are submitted through ListAdapter
 * and diffed with StringDiffCallback. Each bind loads the image with Glide, shows iv_loading as a
 * thumbnail until it arrives, and sets a color filter. tintEnabled, fixed at construction, decides
 * for every row whether the image keeps its colors or is tinted black.
 */
package app.pattern2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.internal.ads.gv
import com.tools.text.curvetextonphoto.R
import app.ui.StringDiffCallback
import io.github.florent37.shapeofview.shapes.CircleView

class PatternImageAdapter(
    val tintEnabled: Boolean,
    val adjustAdapter: OnPatternSelectedListener,
) : ListAdapter<String, PatternImageAdapter.PatternViewHolder>(StringDiffCallback()) {

    // Views of item_list_pattern: b = root LinearLayout, c = ivPic, d = rfItem
    inner class PatternViewHolder(val binding: gv) : RecyclerView.ViewHolder(binding.b as LinearLayout)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PatternViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_list_pattern, null, false)
        /**
         * missingId names the first view not found, so the exception reports ivPic if it is absent
         * and otherwise rfItem.
         */
        var missingId = R.id.ivPic
        val ivPic = ViewBindings.findChildViewById<ImageView>(itemView, R.id.ivPic)
        if (ivPic != null) {
            missingId = R.id.rfItem
            val rfItem = ViewBindings.findChildViewById<CircleView>(itemView, R.id.rfItem)
            if (rfItem != null) {
                val binding = gv(4, itemView as LinearLayout, ivPic, rfItem)
                return PatternViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: PatternViewHolder, position: Int) {
        val path = getItem(position)
        val binding = holder.binding

        // The border depends only on position, so the first item always has a black border and
        // every other row has itemColor, whichever path was tapped.
        if(position == 0){
            (binding.d as CircleView).setBorderColor(
                ContextCompat.getColor((binding.b as LinearLayout).context,R.color.black)
            )
        } else (binding.d as CircleView).setBorderColor(
            ContextCompat.getColor((binding.b as LinearLayout).context,R.color.itemColor))

        // When tintEnabled is true the filter is a transparent color, which leaves the image's
        // own colors. When it is false the image is tinted black.
        if(tintEnabled) {
                // centerCrop fills the view's bounds, and dontAnimate makes the loading thumbnail
                // switch to the image with no fade. The color filter set after into() still
                // applies, because it belongs to the ImageView and covers whatever drawable Glide
                // sets later.
                Glide.with((binding.b as LinearLayout).context)
                    .load(path)
                    .apply(RequestOptions().centerCrop().dontAnimate())
                    .thumbnail(Glide.with((binding.b as LinearLayout).context).load(R.drawable.iv_loading))
                    .into(binding.c as ImageView)
                (binding.c as ImageView).setColorFilter(Color.TRANSPARENT)
        } else {
                // Same load as the other branch; only the color filter set after it differs.
                Glide.with((binding.b as LinearLayout).context)
                    .load(path)
                    .apply(RequestOptions().centerCrop().dontAnimate()
                    ).thumbnail(Glide.with((binding.b as LinearLayout).context)
                        .load(R.drawable.iv_loading))
                    .into(binding.c as ImageView)
               (binding.c as ImageView).setColorFilter(
                   ContextCompat.getColor((binding.b as LinearLayout).context,R.color.black)
               )
        }

        (binding.b as LinearLayout).tag = binding.b

        (binding.b as LinearLayout).setOnClickListener {
            // The lambda captures this bind's path, so a tap reports the image the row currently
            // shows.
            adjustAdapter.onItemSelected(path)
        }
    }

    interface OnPatternSelectedListener {
        fun onItemSelected(path: String)
    }


}

/*
 * Shows FramesModel items as images in a RecyclerView through ListAdapter, which diffs each
 * submitted list with the given item callback. Each row is bound through la0, shows the model's
 * image and forwards image taps to the optional listener, while Holder exposes the current list to
 * other code.
 */
package frames

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.loadImage
import com.google.android.gms.internal.ads.la0
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel

class FrameAdapter(callback: DiffUtil.ItemCallback<FramesModel>) :
    ListAdapter<FramesModel, RecyclerView.ViewHolder>(callback) {

    /**View Holder */
    inner class FrameViewHolder(val binding: la0) : RecyclerView.ViewHolder(binding.a as ConstraintLayout)

    /// VIEW CLICK LISTENER
    var listener: OnFrameClickListener? = null

    /** The shown frames, read by the frame tap. */
    val holder = Holder()

    inner class Holder {
        // The getter reads currentList on each access, so it reflects the latest list the differ
        // has applied rather than a snapshot.
        val items: List<FramesModel> get() = currentList
    }

    /**
     * ListAdapter diffs asynchronously, so currentList may not hold the new list yet when this
     * returns.
     */
    fun submitFrames(list: List<FramesModel>) = submitList(list)

    interface OnFrameClickListener {
        fun onFrameClick(model: FramesModel)
    }

    // =================================
    // ============ on Create ========================
    // =================================

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = la0.d(LayoutInflater.from(parent.context))
        return FrameViewHolder(binding)
    }

    // =================================
    // ============= on bind ========================
    // =================================

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FrameViewHolder).binding.apply {
            // The model is captured for each bind, so a tap reports the item that was bound at
            // this position.
            val model = currentList[position]

            (c as ImageView).visibility = View.GONE
            model.image?.let {
                (b as ImageView).loadImage((a as ConstraintLayout).context, it)
            }
            (b as ImageView).setOnClickListener {
                // If no listener is set, taps are ignored.
                listener?.onFrameClick(model)

            }
        }
    }
}

package gallery

import android.view.View
import state.SelectionState

/** Highlights the tapped picture and reports its uri to the adapter's listener. */
class ImageItemClickListener(private val adapter: ImageAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        SelectionState.selectedPosition = position
        adapter.notifyDataSetChanged()
        adapter.listener.onImageClick(adapter.images[position].uri)
    }
}

package app.orientation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Direction of a tool list. */
enum class Orientation { HORIZONTAL, VERTICAL }

object ListOrientation {
    /** Lays the list out in the given direction (a horizontal or vertical linear list). */
    @JvmStatic
    fun applyOrientation(recyclerView: RecyclerView, orientation: Orientation) {
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            if (orientation == Orientation.HORIZONTAL) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
            false
        )
    }
}

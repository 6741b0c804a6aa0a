package a5

import androidx.recyclerview.widget.RecyclerView
import app.orientation.ListOrientation

/** The tool-list direction under the names the profile screen's click handler uses. */
typealias Orientation = app.orientation.Orientation

fun RecyclerView.applyOrientation(orientation: Orientation) = ListOrientation.applyOrientation(this, orientation)

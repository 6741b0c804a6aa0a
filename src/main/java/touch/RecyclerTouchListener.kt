/*
 * Feeds every intercepted event to a GestureDetector: a completed single tap over an item reports
 * that item's adapter position as a click, and a long press reports it as a long click.
 * onInterceptTouchEvent returns false, so the list keeps receiving events and still scrolls.
 */
package touch

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Reports taps and long presses on a RecyclerView's items by adapter position. */
class RecyclerTouchListener(
    context: Context,
    private val recyclerView: RecyclerView,
    private val clickListener: ClickListener
) : RecyclerView.OnItemTouchListener {

    interface ClickListener {
        fun onClick(position: Int)
        fun onLongClick(position: Int)
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Answering true only on tap-up makes onTouchEvent report a click on the lift of a single
        // tap, not on the first touch.
        override fun onSingleTapUp(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return
            // getChildAdapterPosition can give RecyclerView.NO_POSITION (-1) for an item being
            // removed, and it is passed on as it is.
            clickListener.onLongClick(recyclerView.getChildAdapterPosition(child))
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(rv.getChildAdapterPosition(child))
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}

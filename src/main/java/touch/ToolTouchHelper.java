/*
 * Watches touches on a tool strip with a GestureDetector that answers true only for a single
 * tap-up. When that tap lands on an item with a valid adapter position, onSelect gets the position
 * and the event is intercepted. A cancelled gesture that selected nothing reports onCancel. Every
 * other event passes through, so the strip scrolls normally.
 */
package touch;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Item touch listener of a tool strip: a tap on an item reports its position. */
public final class ToolTouchHelper implements RecyclerView.OnItemTouchListener {

    public interface ToolTouchCallback {
        void onSelect(int position);

        void onCancel();
    }

    private final GestureDetector detector;
    private final RecyclerView recyclerView;
    private final ToolTouchCallback callback;

    public ToolTouchHelper(Activity activity, RecyclerView recyclerView, ToolTouchCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && detector.onTouchEvent(e)) {
            int position = rv.getChildAdapterPosition(child);
            // A child being removed has NO_POSITION, so a tap on it selects nothing.
            if (position != RecyclerView.NO_POSITION) {
                callback.onSelect(position);
                // Intercepting the tap's lift takes the gesture from the child views, so an item's
                // own click handling does not also run.
                return true;
            }
        }
        // Reached only when no tap was selected, so a single event never reports both onSelect and
        // onCancel.
        if (e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            callback.onCancel();
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

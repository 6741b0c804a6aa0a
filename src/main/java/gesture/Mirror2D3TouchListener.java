/*
 * Pans a zoomable mirror layer with one finger and forwards every event to a ScaleGestureDetector
 * for pinching, writing mode and offsets directly into the layer's public fields. The switch first
 * updates the mode and translation; the detector then sees the event; finally, when the layer is
 * dragging at scale 1.9 or more or is zooming, the offset is clamped to the zoomed overhang and
 * applyTransform redraws it. Panning can start only once the layer is zoomed past 1.9, and lifting
 * the finger saves the offset that the next drag continues from.
 */
package gesture;

import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.tools.text.curvetextonphoto.mirror.Mirror2D3L;

public final class Mirror2D3TouchListener implements View.OnTouchListener {

	/**
	 * Mode, scale, start point and both translations are all read and written on this layer.
	 */
	public final Mirror2D3L layer;

	public final ScaleGestureDetector scaleDetector;

	public Mirror2D3TouchListener(final Mirror2D3L mirror2D3, final ScaleGestureDetector scaleGestureDetector) {
		super();
		layer = mirror2D3;
		scaleDetector = scaleGestureDetector;
	}


	@Override
	public final boolean onTouch(final View view, final MotionEvent motionEvent) {
		final Mirror2D3L mirror2D = layer;
        final ScaleGestureDetector scaleDetector = this.scaleDetector;
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                Log.i("DragLayout", "DOWN");

                if (mirror2D.scale > 1.9f) {
                    mirror2D.mode = Mirror2D3L.Mode.DRAG;
                    // Subtracting the saved offset makes the later translate = touch - start equal
                    // that offset at this first touch; with x=300 and lastTranslateX=-50, startX
                    // is 350.
                    mirror2D.startX = motionEvent.getX() - mirror2D.lastTranslateX;
                    mirror2D.startY = motionEvent.getY() - mirror2D.lastTranslateY;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                Log.i("DragLayout", "UP");
                mirror2D.mode = Mirror2D3L.Mode.NONE;
                // Without saving the offset here, the next DOWN would snap the image back to the
                // previous start.
                mirror2D.lastTranslateX = mirror2D.translateX;
                mirror2D.lastTranslateY = mirror2D.translateY;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mirror2D.mode == Mirror2D3L.Mode.DRAG) {
                    mirror2D.translateX = motionEvent.getX() - mirror2D.startX;
                    mirror2D.translateY = motionEvent.getY() - mirror2D.startY;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // A second finger switches to zoom so the clamp below still runs while the
                // detector changes scale.
                mirror2D.mode = Mirror2D3L.Mode.ZOOM;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // One finger stays down, so panning resumes.
                mirror2D.mode = Mirror2D3L.Mode.DRAG;
                break;
            }
        }
        // Runs after the switch on every event, so scale changes apply before the clamp reads
        // scale.
        scaleDetector.onTouchEvent(motionEvent);
        Mirror2D3L.Mode mode = mirror2D.mode;
        if (mode == Mirror2D3L.Mode.DRAG && mirror2D.scale >= 1.9f || mode == Mirror2D3L.Mode.ZOOM) {
            // Prevents a scrolling parent from intercepting the pan or pinch.
            mirror2D.getParent().requestDisallowInterceptTouchEvent(true);
            // Keep the translation within the bounds of the content view
            float maxTranslateX = (mirror2D.getContentView().getWidth() * mirror2D.scale - mirror2D.getContentView().getWidth()) / 2.0f;
            // Half the overhang of the zoomed image: a 600-high view at 2x limits translateY to
            // ±300, at 1x to 0.
            float maxTranslateY = (mirror2D.getContentView().getHeight() * mirror2D.scale - mirror2D.getContentView().getHeight()) / 2.0f;
            // Clamping before applyTransform keeps the stored offset inside the limit, not just
            // the drawn one.
            mirror2D.translateX = Math.min(Math.max(mirror2D.translateX, -maxTranslateX), maxTranslateX);
            mirror2D.translateY = Math.min(Math.max(mirror2D.translateY, -maxTranslateY), maxTranslateY);
            mirror2D.applyTransform();
        }
		// Consuming the DOWN keeps the rest of the gesture coming to this listener.
		return true;
	}
}

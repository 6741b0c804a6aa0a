/*
 * Turns touches on a zoomable mirror layer into panning and passes pinch scaling to the given
 * ScaleGestureDetector, keeping all gesture state in the layer's public fields. Each event first
 * updates mode and translation, then goes to the detector; after that, while dragging at scale
 * 1.35 or more or while zooming, the translation is clamped and applyTransform is called. A drag
 * begins only when the layer is already zoomed past 1.35, and a release saves the current offset
 * so the next drag resumes from it.
 */
package gesture;

import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.tools.text.curvetextonphoto.mirror.Mirror2D2Layer;

public final class Mirror2D2TouchListener implements View.OnTouchListener {
	
	/**
	 * Mode, scale, start point and both translations are all read and written on this layer.
	 */
	public final Mirror2D2Layer layer;
	
	public final ScaleGestureDetector scaleDetector;
	
	public Mirror2D2TouchListener(final Mirror2D2Layer mirror2D2Layer, 
						final ScaleGestureDetector scaleGestureDetector) {
		super();
		layer = mirror2D2Layer;
		scaleDetector = scaleGestureDetector;
	}

	@Override
	public final boolean onTouch(final View view, final MotionEvent motionEvent) {
		final Mirror2D2Layer mirror2D2 = layer;
		final ScaleGestureDetector scaleDetector = this.scaleDetector;
		// Masking drops the pointer index, so multi-touch actions match these constants.
		final int action = (motionEvent.getAction() & MotionEvent.ACTION_MASK);
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			Log.i("DragLayout", "DOWN");
			if (mirror2D2.scale > 1.35f) {
				mirror2D2.mode = Mirror2D2Layer.Mode.DRAG;
				// MOVE sets translate to the touch minus this start, so a DOWN at x=500 with
				// lastTranslateX=100 gives startX=400 and the image stays at offset 100 instead of
				// jumping.
				mirror2D2.startX = motionEvent.getX() - mirror2D2.lastTranslateX;
				mirror2D2.startY = motionEvent.getY() - mirror2D2.lastTranslateY;
			}
			break;
		case MotionEvent.ACTION_UP:
			Log.i("DragLayout", "UP");
			mirror2D2.mode = Mirror2D2Layer.Mode.NONE;
			// Saving the offset here is what lets the next DOWN continue from it.
			mirror2D2.lastTranslateX = mirror2D2.translateX;
			mirror2D2.lastTranslateY = mirror2D2.translateY;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mirror2D2.mode == Mirror2D2Layer.Mode.DRAG) {
				mirror2D2.translateX = motionEvent.getX() - mirror2D2.startX;
				mirror2D2.translateY = motionEvent.getY() - mirror2D2.startY;
			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			mirror2D2.mode = Mirror2D2Layer.Mode.ZOOM;
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting one finger of a pinch falls back to panning.
			mirror2D2.mode = Mirror2D2Layer.Mode.DRAG;
			break;
		}
        // Called after the switch on every event, so the detector sees the whole stream, including
        // the events that changed mode.
        scaleDetector.onTouchEvent(motionEvent);
        Mirror2D2Layer.Mode mode = mirror2D2.mode;
        if (mode == Mirror2D2Layer.Mode.DRAG && mirror2D2.scale >= 1.35f || mode == Mirror2D2Layer.Mode.ZOOM) {
               // Keeps a scrolling parent from taking over the gesture while the image is panned
               // or pinched.
               mirror2D2.getParent().requestDisallowInterceptTouchEvent(true);
               // Keep the translation within the bounds of the content view
               float maxTranslateX = (mirror2D2.getContentView().getWidth() * mirror2D2.scale - mirror2D2.getContentView().getWidth()) / 2.0f;
               // Half the overhang of the zoomed image, so its edges never enter the frame: an
               // 800-wide view at 2x allows ±400, at 1x none.
               float maxTranslateY = (mirror2D2.getContentView().getHeight() * mirror2D2.scale - mirror2D2.getContentView().getHeight()) / 2.0f;
               // Clamping happens before applyTransform, so a drag past the limit stops at the
               // edge.
               mirror2D2.translateX = Math.min(Math.max(mirror2D2.translateX, -maxTranslateX), maxTranslateX);
               mirror2D2.translateY = Math.min(Math.max(mirror2D2.translateY, -maxTranslateY), maxTranslateY);
               mirror2D2.applyTransform();
        }
		// Consuming the DOWN is what makes the later MOVE and UP events reach this listener.
		return true;
	}
}

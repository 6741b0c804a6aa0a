/*
 * Produces a live blurred backdrop for a view. The root layout is drawn into a bitmap at about one
 * sixth of the view's size, blurred by the given algorithm, and then stretched back over the view
 * when it draws. A pre-draw listener on the root's view tree refreshes the bitmap before each
 * frame. Resizing rebuilds the bitmap and re-registers that listener.
 */
package ui.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

public final class BlurViewController implements BlurController {
    public final BlurAlgorithm algorithm;
    public final View blurView;
    public BlurCanvas blurCanvas;
    public Bitmap blurredBitmap;
    public Drawable backgroundDrawable;
    public final ViewGroup rootView;
    public final int overlayColor;
    /**
     * Radius passed to the algorithm on each refresh; it acts on the downscaled bitmap, not at
     * view size.
     */
    public float blurRadius = 16.0f;
    public final int[] rootLocation = new int[2];
    public final int[] viewLocation = new int[2];
    /**
     * Returning true from onPreDraw lets the frame go ahead after the backdrop is refreshed.
     */
    public final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override // android.view.ViewTreeObserver.OnPreDrawListener
        public final boolean onPreDraw() {
            drawBlur();
            return true;
        }
    };
    public boolean ready;

    public BlurViewController(BlurView blurView, ConstraintLayout rootView, int overlayColor, RenderScriptBlurAlgorithm algorithm) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.overlayColor = overlayColor;
        this.algorithm = algorithm;
        if ((Object) algorithm instanceof RenderNodeBlurAlgorithm) {
            ((RenderNodeBlurAlgorithm) (Object) algorithm).context = blurView.getContext();
        }
        resizeBitmap(blurView.getMeasuredWidth(), blurView.getMeasuredHeight());
    }

    @Override
    public final void onSizeChanged() {
        View view = this.blurView;
        resizeBitmap(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public final boolean draw(Canvas canvas) {
        if (!this.ready) {
            return true;
        }
        // When drawBlur redraws the root into blurCanvas, this view is part of that pass.
        // Returning false keeps it from painting its own blur into the source image.
        if (canvas instanceof BlurCanvas) {
            return false;
        }
        View view = this.blurView;
        // These factors stretch the small bitmap back to view size; a 1080x600 view over a 192x107
        // bitmap gives 5.625 and about 5.61.
        float height = (float) view.getHeight() / this.blurredBitmap.getHeight();
        float width = (float) view.getWidth() / this.blurredBitmap.getWidth();
        canvas.save();
        canvas.scale(width, height);
        this.algorithm.render(canvas, this.blurredBitmap);
        canvas.restore();
        int color = this.overlayColor;
        if (color != 0) {
            canvas.drawColor(color);
        }
        return true;
    }

    public final void resizeBitmap(int width, int height) {
        int scaledWidth;
        setBlurEnabled(true);
        BlurAlgorithm blurAlgorithm = this.algorithm;
        blurAlgorithm.prepare();
        // Each side is divided by six and rounded up; a side that comes out 0 leaves no bitmap to
        // build.
        int scaledHeight = (int) Math.ceil(height / 6.0f);
        View view = this.blurView;
        if (scaledHeight != 0 && (scaledWidth = (int) Math.ceil(width / 6.0f)) != 0) {
            view.setWillNotDraw(false);
            // round the scaled width up to a multiple of 64
            int remainder = scaledWidth % 64;
            if (remainder != 0) {
                scaledWidth = scaledWidth - remainder + 64;
            }
            // Height is recomputed from the padded width so the aspect ratio holds. For 1080x600,
            // the width 180 pads to 192, the factor is 1080/192 = 5.625, and the height is
            // ceil(600/5.625) = 107.
            this.blurredBitmap = Bitmap.createBitmap(scaledWidth, (int) Math.ceil(height / ((float) width / scaledWidth)), blurAlgorithm.getConfig());
            this.blurCanvas = new BlurCanvas(this.blurredBitmap);
            this.ready = true;
            drawBlur();
            return;
        }
        // With either side zero no bitmap is built, and the view is marked as not drawing itself.
        view.setWillNotDraw(true);
    }

    public final void drawBlur() {
        if (!this.ready) {
            return;
        }
        Drawable drawable = this.backgroundDrawable;
        Canvas canvas = this.blurCanvas;
        // Without a background drawable, the bitmap is cleared to transparent so the previous
        // frame's pixels do not show through.
        if (drawable == null) {
            this.blurredBitmap.eraseColor(Color.TRANSPARENT);
        } else {
            drawable.draw(canvas);
        }
        canvas.save();
        ViewGroup viewGroup = this.rootView;
        int[] rootLocation = this.rootLocation;
        viewGroup.getLocationOnScreen(rootLocation);
        View view = this.blurView;
        int[] viewLocation = this.viewLocation;
        view.getLocationOnScreen(viewLocation);
        int offsetX = viewLocation[0] - rootLocation[0];
        int offsetY = viewLocation[1] - rootLocation[1];
        float height = (float) view.getHeight() / this.blurredBitmap.getHeight();
        float width = (float) view.getWidth() / this.blurredBitmap.getWidth();
        // The view's offset inside the root, divided by the scale, moves the root so that the
        // region under this view lands at the bitmap origin. Scaling down then makes that region
        // fill the bitmap.
        canvas.translate((-offsetX) / width, (-offsetY) / height);
        canvas.scale(1.0f / width, 1.0f / height);
        viewGroup.draw(canvas);
        canvas.restore();
        Bitmap bitmap = this.blurredBitmap;
        float radius = this.blurRadius;
        BlurAlgorithm blurAlgorithm = this.algorithm;
        this.blurredBitmap = blurAlgorithm.blur(bitmap, radius);
        blurAlgorithm.release();
    }

    @Override
    public final void destroy() {
        setBlurEnabled(false);
        this.algorithm.destroy();
        this.ready = false;
    }

    @Override
    public final BlurController setBlurEnabled(boolean enabled) {
        ViewGroup viewGroup = this.rootView;
        ViewTreeObserver viewTreeObserver = viewGroup.getViewTreeObserver();
        ViewTreeObserver.OnPreDrawListener onPreDrawListener = this.preDrawListener;
        // Removing first keeps repeated enable calls from registering the listener twice.
        viewTreeObserver.removeOnPreDrawListener(onPreDrawListener);
        if (enabled) {
            viewGroup.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
        }
        return this;
    }
}

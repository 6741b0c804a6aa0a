// Stand-in for the wysaid CGE image view (org.wysaid.view.ImageGLSurfaceView): a plain ImageView
// that holds the bitmap it is given, records the filter rule set on it (no GL rendering) and
// hands back the bitmap it holds.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageGLSurfaceView extends ImageView {

    /** Surface-created callback (obfuscated name e_2). */
    public interface e_2 {
        void a();
    }

    /** Surface-created callback. */
    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    /** Receives the current image (obfuscated name f_2). */
    public interface f_2 {
        void a(Bitmap bitmap);
    }

    /** Receives the result image of getResultBitmap. */
    public interface QueryResultBitmapCallback {
        void get(Bitmap bitmap);
    }

    private Bitmap bitmap;
    private String filterConfig = "";
    private float filterIntensity = 1.0f;

    public ImageGLSurfaceView(Context context) {
        super(context);
    }

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    /** The bitmap this view holds. */
    public Bitmap getImageBitmap() {
        return bitmap;
    }

    /** Records the CGE filter rule (e.g. "@adjust saturation 0 @blur lerp 0.5"); the image is shown unchanged. */
    public void setFilterWithConfig(String config) {
        filterConfig = config == null ? "" : config;
    }

    public String getFilterConfig() {
        return filterConfig;
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    public float getFilterIntensity() {
        return filterIntensity;
    }

    /** Runs the event on the view's thread (posted to the main looper, standing for the GL thread). */
    public void queueEvent(Runnable event) {
        post(event);
    }

    /** The surface exists once the view is attached: the callback runs then (at once if attached). */
    public void setSurfaceCreatedCallback(final e_2 callback) {
        whenAttached(new Runnable() {
            @Override
            public void run() {
                callback.a();
            }
        });
    }

    public void setSurfaceCreatedCallback(final OnSurfaceCreatedCallback callback) {
        whenAttached(new Runnable() {
            @Override
            public void run() {
                callback.surfaceCreated();
            }
        });
    }

    /** Hands the held bitmap to the callback on the view's thread. */
    public void getResultBitmap(final QueryResultBitmapCallback callback) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                callback.get(bitmap);
            }
        });
    }

    private void whenAttached(final Runnable action) {
        if (isAttachedToWindow()) {
            post(action);
            return;
        }
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(android.view.View v) {
                removeOnAttachStateChangeListener(this);
                post(action);
            }

            @Override
            public void onViewDetachedFromWindow(android.view.View v) {
            }
        });
    }
}

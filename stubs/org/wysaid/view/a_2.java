// Stand-in for a wysaid CGE runnable (obfuscated name a_2): queued on an ImageGLSurfaceView, it
// hands the view's current image to the callback.
package org.wysaid.view;

public final class a_2 implements Runnable {
    private final ImageGLSurfaceView view;
    private final ImageGLSurfaceView.f_2 callback;

    public a_2(ImageGLSurfaceView view, ImageGLSurfaceView.f_2 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.a(view.getImageBitmap());
    }
}

package app.ui2;

import android.view.ViewTreeObserver;

/**
 * Unregisters itself after the first layout pass and notifies the view.
 */
public final class GlobalLayoutRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MeasuredView view;

    public GlobalLayoutRemover(MeasuredView measuredView) {
        this.view = measuredView;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistered before onViewReady, so it runs once even if it causes another layout pass.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        view.onViewReady();
    }
}

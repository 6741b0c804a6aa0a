package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarHideListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public SnackbarHideListener(BaseTransientBottomBar baseTransientBottomBar, int event) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.snackbar.c();
    }

    /**
     * Both views are set to full alpha first, so the fade-out starts from fully visible even if an
     * earlier animation stopped partway. The fade starts at once and lasts b.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        int fadeDuration = this.snackbar.b;
        SnackbarContentLayout layout = (SnackbarContentLayout) this.snackbar.j;
        layout.a.setAlpha(1.0F);
        long duration = fadeDuration;
        TimeInterpolator interpolator = layout.c;
        long startDelay = 0;
        layout.a.animate().alpha(0.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(startDelay).start();
        // b is faded only while VISIBLE.
        if (layout.b.getVisibility() == View.VISIBLE) {
            layout.b.setAlpha(1.0F);
            layout.b.animate().alpha(0.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(startDelay).start();
        }
    }
}

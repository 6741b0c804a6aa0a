package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarShowListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public SnackbarShowListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.snackbar.d();
    }

    /**
     * Alpha is reset to 0 before the animator starts, so nothing shows during the start delay.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        int totalDuration = this.snackbar.c;
        int fadeDuration = this.snackbar.a;
        SnackbarContentLayout layout = (SnackbarContentLayout) this.snackbar.j;
        layout.a.setAlpha(0.0F);
        long duration = fadeDuration;
        TimeInterpolator interpolator = layout.c;
        // the fade-in is delayed so that it ends together with the total duration
        long startDelay = totalDuration - fadeDuration;
        layout.a.animate().alpha(1.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(startDelay).start();
        // b is animated only while VISIBLE, so a hidden view keeps its own alpha.
        if (layout.b.getVisibility() == View.VISIBLE) {
            layout.b.setAlpha(0.0F);
            layout.b.animate().alpha(1.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(startDelay).start();
        }
    }
}

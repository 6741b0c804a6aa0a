package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public SnackbarDismissListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    /**
     * Runs after a cancel as well as a normal end, so d() is always reached.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        this.snackbar.d();
    }
}

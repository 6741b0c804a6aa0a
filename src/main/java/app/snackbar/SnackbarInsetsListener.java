package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import viewcompat.OnApplyWindowInsetsListener;
import viewcompat.WindowInsetsCompat;

public final class SnackbarInsetsListener implements OnApplyWindowInsetsListener {
    public final BaseTransientBottomBar snackbar;

    public SnackbarInsetsListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    /**
     * Copies three inset values into m, n and o before calling f(). Returns the insets as
     * received, so other listeners still see them.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        this.snackbar.m = windowInsetsCompat.a();
        this.snackbar.n = windowInsetsCompat.b();
        this.snackbar.o = windowInsetsCompat.c();
        this.snackbar.f();
        return windowInsetsCompat;
    }
}

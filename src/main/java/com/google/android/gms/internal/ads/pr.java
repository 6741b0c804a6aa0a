package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * Compile-only: the story player's view binding (d = its progress view), named by the story case
 * of app.pattern.ModeTouchListener; nothing starts the story player, so no job reaches it.
 */
public final class pr {
    public final View d;

    public pr(View d) {
        this.d = d;
    }
}

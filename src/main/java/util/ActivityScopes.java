package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View lookups of the generated view bindings. */
public final class ActivityScopes {
    private ActivityScopes() {
    }

    /** The first view with {@code id} below {@code rootView}, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

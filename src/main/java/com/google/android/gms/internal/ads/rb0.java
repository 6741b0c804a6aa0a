package com.google.android.gms.internal.ads;

import android.view.View;

import com.tools.text.curvetextonphoto.R;

/**
 * View binding of the editors' toolbar (layout_toolbar): a root, b back, e extra action (erase),
 * f save, h title. Project code under the name its callers use.
 */
public final class rb0 {
    public final View a;
    public final View b;
    public final View e;
    public final View f;
    public final View h;

    private rb0(View a, View b, View e, View f, View h) {
        this.a = a;
        this.b = b;
        this.e = e;
        this.f = f;
        this.h = h;
    }

    /** Binds the toolbar whose root (the include) is given. */
    public static rb0 a(View root) {
        return new rb0(root, root.findViewById(R.id.toolbarBack), root.findViewById(R.id.toolbarExtra),
                root.findViewById(R.id.toolbarSave), root.findViewById(R.id.toolbarTitle));
    }
}

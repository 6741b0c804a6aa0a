package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.github.florent37.shapeofview.shapes.CircleView;

/**
 * View binding of item_list_pattern: b root, c image, d round frame; a is the kind the caller
 * passes. Project code under the name its caller uses.
 */
public final class gv {
    public final int a;
    public final View b;
    public final View c;
    public final View d;

    public gv(int a, LinearLayout b, ImageView c, CircleView d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

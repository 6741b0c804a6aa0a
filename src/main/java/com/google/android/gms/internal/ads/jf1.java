package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tools.text.curvetextonphoto.view.CircleView;

/** View binding of item_color_pattern: a root, b colour circle, c title. Project code under the name its caller uses. */
public final class jf1 {
    public final View a;
    public final View b;
    public final View c;

    public jf1(LinearLayout a, CircleView b, TextView c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

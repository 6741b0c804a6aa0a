package com.google.android.gms.internal.measurement;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_quotes: a is the root, b the quote list. */
public final class m0_2 {
    public final FrameLayout a;
    public final View b;

    public m0_2(FrameLayout a, RecyclerView b) {
        this.a = a;
        this.b = b;
    }
}

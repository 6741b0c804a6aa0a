package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;

import com.tools.text.curvetextonphoto.R;

/**
 * View binding of a grid item: a root, b image, c badge (layout item_style). Project code under
 * the name its callers use; other screens construct it from their own views.
 */
public final class la0 {
    public final View a;
    public final View b;
    public final View c;

    public la0(View a, View b, View c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static la0 d(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_style, null, false);
        return new la0(root, root.findViewById(R.id.styleImage), root.findViewById(R.id.styleBadge));
    }
}

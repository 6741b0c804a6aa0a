package com.google.android.gms.internal.measurement;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_quotes: the root and the quote list. */
public final class QuotesFragmentViews {
    public final FrameLayout root;
    public final View quoteList;

    public QuotesFragmentViews(FrameLayout root, RecyclerView quoteList) {
        this.root = root;
        this.quoteList = quoteList;
    }
}

package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.wysaid.view.ImageGLSurfaceView;

/**
 * View binding of activity_effect, fields in layout order: a root, b clFilters,
 * c filterSelectorRecyclerView, d mCLMainContainer, e mCardLayout, f mFLAds, g mFLShimmerChild,
 * h mIVProgress, i mIVSaveImage, j mTVAd, k mainImageView, l shadowViewUp,
 * m shimmer_view_container, n toolbar. filterView and glSurfaceView name k again, mIVProgress h.
 * Project code under the name its caller uses.
 */
public final class hb0 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final ImageGLSurfaceView filterView;
    public final ImageGLSurfaceView glSurfaceView;
    public final ProgressBar mIVProgress;

    public hb0(ConstraintLayout a, ConstraintLayout b, RecyclerView c, ConstraintLayout d, CardView e,
               FrameLayout f, FrameLayout g, ProgressBar h, ImageView i, TextView j, ImageGLSurfaceView k,
               View l, ShimmerFrameLayout m, rb0 n) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.filterView = k;
        this.glSurfaceView = k;
        this.mIVProgress = h;
    }
}

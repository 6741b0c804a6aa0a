package com.google.android.gms.internal.ads;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of fragment_custom_bottom_sheet (the confirm sheet): a = root, b = the ad block
 * (constraintLayout3), c = the ad container (mFLAd), d = Cancel (mTVCancel), e = confirm
 * (mTVExit), f = the title (mTVTitle), g = the ad shimmer.
 */
public final class qi1 {
    public final ConstraintLayout a;
    public final ConstraintLayout b;
    public final FrameLayout c;
    public final Button d;
    public final Button e;
    public final TextView f;
    public final ShimmerFrameLayout g;

    public qi1(ConstraintLayout a, ConstraintLayout b, FrameLayout c, Button d, Button e, TextView f,
            ShimmerFrameLayout g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}

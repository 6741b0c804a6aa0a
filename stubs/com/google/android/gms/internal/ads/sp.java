// Stand-in for the AdMob SDK's NativeAdOptionsParcel (obfuscated sp): the options are only kept.
package com.google.android.gms.internal.ads;

public class sp {
    public final int a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final int e;
    public final w5.q3_2 f;
    public final boolean g;
    public final int h;
    public final int i;
    public final boolean j;
    public final int k;

    public sp(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean shouldRequestMultipleImages, int adChoicesPlacement, w5.q3_2 videoOptions,
              boolean customMuteThisAd, int mediaAspectRatio, int swipeGesture,
              boolean swipeToClick, int reserved) {
        this.a = version;
        this.b = returnUrlsForImageAssets;
        this.c = imageOrientation;
        this.d = shouldRequestMultipleImages;
        this.e = adChoicesPlacement;
        this.f = videoOptions;
        this.g = customMuteThisAd;
        this.h = mediaAspectRatio;
        this.i = swipeGesture;
        this.j = swipeToClick;
        this.k = reserved;
    }
}

// Stand-in for the AdMob SDK's app open ad loader (obfuscated lj): a() always loads an ad and
// hands it to the callback on the main looper.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.StandInAds;

public class lj {
    private final r5.a_2.a_3 callback;

    public lj(Context context, String adUnitId, Object request, int orientation, r5.a_2.a_3 callback) {
        this.callback = callback;
    }

    public void a() {
        StandInAds.post(() -> callback.F(new r5.a_2()));
    }
}

// Stand-in for the AdMob SDK's AdSize under its real name (see p5.g_2).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize extends p5.g_2 {
    public AdSize(int width, int height) {
        super(width, height);
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, adaptiveHeight(width));
    }
}

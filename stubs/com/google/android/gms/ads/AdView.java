// Stand-in for the AdMob SDK's AdView under its real name: a banner view whose load ends in
// "no fill" (see p5.k_2).
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends p5.i_2 {
    public AdView(Context context) {
        super(context);
    }

    public void loadAd(p5.f_2 request) {
        a(request);
    }
}

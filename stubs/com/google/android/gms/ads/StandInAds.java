// Stand-in helper for the AdMob SDK (no such class in the SDK): the one place that decides what
// every ad request returns. Full-screen ads (app open, interstitial, rewarded) load; banner and
// native requests end in "no fill". Results arrive on the main looper, as the SDK delivers them,
// so a listener set right after the request still hears the answer. No network is used.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import p5.l_2;

public final class StandInAds {
    /** AdRequest.ERROR_CODE_NO_FILL. */
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private StandInAds() {
    }

    /** Runs the result on the main thread after the caller returns. */
    public static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }

    /** The error banner and native requests end with. */
    public static l_2 noFill() {
        return new l_2(ERROR_CODE_NO_FILL, "No fill.", ERROR_DOMAIN);
    }
}

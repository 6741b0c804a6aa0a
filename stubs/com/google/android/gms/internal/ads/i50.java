// Stand-in for the AdMob SDK's logger (obfuscated i50): writes to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class i50 {
    private static final String TAG = "Ads";

    private i50() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(Throwable error, String message) {
        Log.e(TAG, message, error);
    }

    public static void h(Throwable error, String message) {
        Log.w(TAG, message, error);
    }
}

// Stand-in for the AdMob SDK's flag registry (obfuscated en): a(context) loads the flags; J9 and K9
// name the "initialise / load app open on a background thread" flags (off in the stand-in, see
// w5.r_2).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class en {
    public static final Object J9 = "gads:init:init_on_bg_thread";
    public static final Object K9 = "gads:app_open:load_on_bg_thread";

    private en() {
    }

    public static void a(Context context) {
    }
}

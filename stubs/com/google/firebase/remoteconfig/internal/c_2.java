// Compile-only stand-in for the Remote Config fetch handler (obfuscated name c_2) that
// app/callback/CursorTask and ConfigParser name. No job reaches it.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

public class c_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    /** Fetch response. */
    public static class a_2 {
    }

    public Object b(long minimumInterval, i7.i_2 task, Map headers) {
        return null;
    }
}

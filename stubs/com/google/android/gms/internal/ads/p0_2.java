// Compile-only stand-in for an AdMob SDK dependency-injection type (obfuscated p0_2) that
// app/callback/ComponentFactory.java names. No job reaches it.
package com.google.android.gms.internal.ads;

public final class p0_2 {
    private p0_2() {
    }

    /** Checks that a required module was set. */
    public static void q(Class<?> type, Object module) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}

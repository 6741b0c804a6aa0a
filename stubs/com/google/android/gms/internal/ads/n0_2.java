// Compile-only stand-in for an AdMob SDK dependency-injection type (obfuscated n0_2) that
// app/callback/ComponentFactory.java names. No job reaches it.
package com.google.android.gms.internal.ads;

public class n0_2 {
    public final int a;

    public n0_2(int a) {
        this.a = a;
    }
}

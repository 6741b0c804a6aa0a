// Compile-only stand-in for an AdMob SDK dependency-injection type (obfuscated kn) that
// app/callback/ComponentFactory.java names. No job reaches it.
package com.google.android.gms.internal.ads;

public class kn {
    public kn() {
    }
}

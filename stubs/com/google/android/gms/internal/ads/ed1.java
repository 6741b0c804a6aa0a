// Compile-only stand-in for an AdMob SDK dependency-injection type (obfuscated ed1) that
// app/callback/ComponentFactory.java names. No job reaches it.
package com.google.android.gms.internal.ads;

public class ed1 {
    public ed1() {
    }
}

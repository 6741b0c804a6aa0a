// Compile-only stand-in for an AdMob SDK dependency-injection type (obfuscated wd1) that
// app/callback/ComponentFactory.java names. No job reaches it.
package com.google.android.gms.internal.ads;

public class wd1 {
    public wd1() {
    }
}

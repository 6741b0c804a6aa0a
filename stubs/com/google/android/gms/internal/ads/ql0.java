// Compile-only stand-in for an AdMob SDK dependency-injection type (obfuscated ql0) that
// app/callback/ComponentFactory.java names. No job reaches it.
package com.google.android.gms.internal.ads;

public class ql0 {
    public ql0() {
    }
}

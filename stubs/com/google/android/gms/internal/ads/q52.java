// Compile-only stand-in for an AdMob SDK dependency-injection type (obfuscated q52) that
// app/callback/ComponentFactory.java names. No job reaches it.
package com.google.android.gms.internal.ads;

public class q52 {
    public q52() {
    }
}

// Compile-only stand-in for an AdMob SDK dependency-injection component (obfuscated ec0) that
// app/callback/ComponentFactory.java builds. No job reaches it.
package com.google.android.gms.internal.ads;

public class ec0 {
    public ec0(lb0 owner, n0_2 seed, q52 first, q52 second, kn extra, ql0 firstModule,
               hi0 secondModule, h51 item, wd1 secondInput, ed1 firstInput) {
    }
}

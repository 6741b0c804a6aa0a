// Compile-only stand-in for an AdMob SDK dependency-injection type (obfuscated fi0) that
// app/callback/ComponentFactory.java names. No job reaches it.
package com.google.android.gms.internal.ads;

public interface fi0 {
    fi0 a(ed1 first);

    fi0 b(wd1 second);

    ec0 g();
}

// Stand-in for the AdMob SDK's native ad implementation (obfuscated bz); see e6.b_2.
// Compile-only: the stand-in does not fill native requests, so no job reaches it.
package com.google.android.gms.internal.ads;

public abstract class bz extends nativead.NativeAd {
}

// Stand-in for the AdMob SDK's loaded native ad (LoadedNativeAd); see e6.b_2. Never made: the
// stand-in does not fill native requests.
package com.google.android.gms.internal.ads;

public abstract class LoadedNativeAd extends nativead.NativeAd {
}

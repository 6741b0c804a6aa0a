// Stand-in for the AdMob SDK's NativeAd.OnNativeAdLoadedListener (nativeads.NativeAd.LoadListener).
// Compile-only: nothing registers such a listener, so no job reaches it.
package nativeads;

import com.google.android.gms.internal.ads.bz;

public final class NativeAd {
    private NativeAd() {
    }

    public interface LoadListener {
        void onAdLoaded(bz nativeAd);
    }
}

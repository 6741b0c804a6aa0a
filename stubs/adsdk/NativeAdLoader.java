// Stand-in for the AdMob SDK's native ad loaded listener as this app names it
// (adsdk.NativeAdLoader.OnAdLoadedListener). The stand-in never fills, so it is never called.
package adsdk;

import com.google.android.gms.internal.ads.LoadedNativeAd;

public final class NativeAdLoader {
    private NativeAdLoader() {
    }

    public interface OnAdLoadedListener {
        void onAdLoaded(LoadedNativeAd nativeAd);
    }
}

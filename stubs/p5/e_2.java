// Stand-in for the AdMob SDK's AdLoader (obfuscated p5.e_2) and its Builder (a_2) for native ads.
// Loading ends in "no fill": the ad listener's c(error) runs on the main looper and the loaded-ad
// listener is never called.
package p5;

import android.content.Context;

import adsdk.NativeAdLoader;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.internal.ads.sp;

public class e_2 {
    private final d_2 adListener;

    e_2(d_2 adListener) {
        this.adListener = adListener;
    }

    /** loadAd(request). */
    public void a(f_2 request) {
        StandInAds.post(() -> {
            if (adListener != null) {
                adListener.c(StandInAds.noFill());
            }
        });
    }

    public static class a_2 {
        /** The builder's delegate; W2 sets the native ad options. */
        public final b_3 b = new b_3();
        private NativeAdLoader.OnAdLoadedListener onAdLoaded;
        private d_2 adListener;

        public a_2(Context context, String adUnitId) {
        }

        /** forNativeAd(listener). */
        public a_2 b(NativeAdLoader.OnAdLoadedListener listener) {
            this.onAdLoaded = listener;
            return this;
        }

        /** withAdListener(listener). */
        public a_2 c(d_2 listener) {
            this.adListener = listener;
            return this;
        }

        /** build(). */
        public e_2 a() {
            return new e_2(adListener);
        }
    }

    public static class b_3 {
        public sp options;

        public void W2(sp options) throws android.os.RemoteException {
            this.options = options;
        }
    }
}

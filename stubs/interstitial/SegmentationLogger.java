// Stand-in for the AdMob SDK's InterstitialAd (named SegmentationLogger in this code). load()
// always succeeds (on the main looper); show() reports shown (G) and then dismissed (C) at once.
package interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.StandInAds;

public class SegmentationLogger extends a6.a_2 {
    private android.support.v4.media.a_2 contentCallback;

    public static void load(Context context, String adUnitId, adcore.AdRequest request,
                            InterstitialLoadCallback callback) {
        StandInAds.post(() -> callback.F(new SegmentationLogger()));
    }

    public void setContentCallback(android.support.v4.media.a_2 callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity) {
        android.support.v4.media.a_2 callback = contentCallback;
        if (callback != null) {
            callback.G();
            callback.C();
        }
    }
}

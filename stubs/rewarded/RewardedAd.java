// Stand-in for the AdMob SDK's RewardedAd. load() always succeeds (on the main looper); show()
// reports shown (G), then the reward (l), then dismissed (C), all at once.
package rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.internal.ads.h51;

public class RewardedAd {
    private android.support.v4.media.a_2 contentCallback;

    public static void load(Context context, String adUnitId, adcore.AdRequest request,
                            RewardedLoadCallback callback) {
        StandInAds.post(() -> callback.F(new RewardedAd()));
    }

    public void setContentCallback(android.support.v4.media.a_2 callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity, p5.o_2 rewardListener) {
        android.support.v4.media.a_2 callback = contentCallback;
        if (callback != null) {
            callback.G();
        }
        if (rewardListener != null) {
            rewardListener.l(new h51());
        }
        if (callback != null) {
            callback.C();
        }
    }
}

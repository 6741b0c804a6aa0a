// Stand-in for the AdMob SDK's BaseAdView (obfuscated p5.k_2): a banner view. Loading ends in
// "no fill": the listener's c(error) runs on the main looper and nothing is shown.
package p5;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.StandInAds;

public class k_2 extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;
    private d_2 adListener;

    public k_2(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public g_2 getAdSize() {
        return adSize;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public d_2 getAdListener() {
        return adListener;
    }

    public void setAdListener(d_2 adListener) {
        this.adListener = adListener;
    }

    /** loadAd(request). */
    public void a(f_2 request) {
        StandInAds.post(() -> {
            d_2 listener = adListener;
            if (listener != null) {
                listener.c(StandInAds.noFill());
            }
        });
    }
}

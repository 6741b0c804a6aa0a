// Stand-in for the AdMob SDK's OnUserEarnedRewardListener (obfuscated p5.o_2).
package p5;

import com.google.android.gms.internal.ads.h51;

public interface o_2 {
    void l(h51 reward);
}

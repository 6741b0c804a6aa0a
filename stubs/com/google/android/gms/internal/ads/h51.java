// Stand-in for the AdMob SDK's RewardItem (obfuscated h51): one unit of reward.
package com.google.android.gms.internal.ads;

public class h51 {
    public h51() {
    }
}

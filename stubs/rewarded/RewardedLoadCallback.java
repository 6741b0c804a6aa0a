// Stand-in for the AdMob SDK's RewardedAdLoadCallback: F(ad) loaded, D(error) failed.
package rewarded;

public abstract class RewardedLoadCallback extends p5.c_2 {
    public RewardedLoadCallback() {
    }
}

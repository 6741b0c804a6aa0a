// Stand-in for the AdMob SDK's InterstitialAdLoadCallback: F(ad) loaded, D(error) failed.
package interstitial;

public abstract class InterstitialLoadCallback extends p5.c_2 {
    public InterstitialLoadCallback() {
    }
}

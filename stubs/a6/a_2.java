// Stand-in for the AdMob SDK's InterstitialAd base class (obfuscated a6.a_2); see
// interstitial.SegmentationLogger.
package a6;

public abstract class a_2 {
}

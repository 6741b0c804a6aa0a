// Stand-in for the AdMob SDK's AdLoadCallback (obfuscated base of the app open, interstitial and
// rewarded load callbacks): F(ad) loaded, D(error) failed.
package p5;

public abstract class c_2 {
    public void F(Object ad) {
    }

    public void D(l_2 error) {
    }
}

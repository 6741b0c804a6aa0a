// Stand-in for the AdMob SDK's FullScreenContentCallback (obfuscated android.support.v4.media.a_2):
// C() dismissed, E(error) failed to show, G() shown.
package android.support.v4.media;

public class a_2 {
    public a_2() {
    }

    public void C() {
    }

    public void E(p5.b_2 error) {
    }

    public void G() {
    }
}

// Stand-in for the AdMob SDK's FullScreenContentCallback (obfuscated android.support.v4.media.a_2):
// C() dismissed, E(error) failed to show, G() shown. i(color) and u(request) are compile-only: the
// unreached app/color/ColorMapper and app/topics/TopicsManagerFutures name them; no job reaches them.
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

    public app.palette.BaseColor i(app.palette.BaseColor color) {
        return color;
    }

    public topicsapi.TopicsResponse u(topicsapi.TopicsRequest request) {
        return null;
    }
}

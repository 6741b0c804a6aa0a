// Stand-in for the AdMob SDK's AppOpenAd (obfuscated r5.a_2) and its load callback (a_3). A
// loaded ad, when shown (d), reports shown (G) and then dismissed (C) at once.
package r5;

import android.app.Activity;

public class a_2 {
    private android.support.v4.media.a_2 contentCallback;

    public a_2() {
    }

    /** setFullScreenContentCallback(callback). */
    public void c(android.support.v4.media.a_2 callback) {
        this.contentCallback = callback;
    }

    /** show(activity). */
    public void d(Activity activity) {
        android.support.v4.media.a_2 callback = contentCallback;
        if (callback != null) {
            callback.G();
            callback.C();
        }
    }

    public abstract static class a_3 extends p5.c_2 {
        public a_3() {
        }
    }
}

// Stand-in for the AdMob SDK's NativeAd (obfuscated e6.b_2): the assets populateNativeAdView reads.
// The stand-in never fills a native request, so no instance is ever made.
package e6;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class b_2 {
    /** Body. */
    public String b() {
        return null;
    }

    /** Call to action. */
    public String c() {
        return null;
    }

    /** Headline. */
    public String d() {
        return null;
    }

    /** Icon. */
    public a_3 e() {
        return null;
    }

    /** Media content. */
    public MediaContent f() {
        return null;
    }

    /** Price. */
    public String g() {
        return null;
    }

    /** Star rating. */
    public Double i() {
        return null;
    }

    /** Store. */
    public String j() {
        return null;
    }

    /** NativeAd.Image. */
    public static class a_3 {
        public Drawable b;
    }
}

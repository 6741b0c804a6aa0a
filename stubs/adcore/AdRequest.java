// Stand-in for the AdMob SDK's AdRequest under the name this code imports (adcore.AdRequest): the
// request of com.google.android.gms.ads.AdRequest.
package adcore;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends com.google.android.gms.ads.AdRequest.Builder {
        @Override
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

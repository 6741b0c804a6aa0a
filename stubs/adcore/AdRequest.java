// Stand-in for the AdMob SDK's AdRequest under the name this code imports (adcore.AdRequest).
package adcore;

public class AdRequest extends p5.f_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends p5.f_2.a_2 {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

// Stand-in for the AdMob SDK's AdRequest (obfuscated p5.f_2, built from its Builder p5.f_2.a_2).
// Carries nothing: the stand-in never goes to the network.
package p5;

public class f_2 {
    /** The request's internal form, handed to the loaders. */
    public final Object a;

    public f_2(a_2 builder) {
        this.a = builder;
    }

    public static class a_2 {
        public a_2() {
        }
    }
}

// Stand-in for the AdMob SDK's AdManagerAdRequest (obfuscated q5.a_2) and its Builder (a_3).
package q5;

public class a_2 extends p5.f_2 {
    public a_2(a_3 builder) {
        super(builder);
    }

    public static class a_3 extends p5.f_2.a_2 {
        public a_3() {
        }
    }
}

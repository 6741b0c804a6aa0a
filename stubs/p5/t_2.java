// Stand-in for the AdMob SDK's VideoOptions (obfuscated p5.t_2) and its Builder (a_2; field a =
// start muted).
package p5;

public class t_2 {
    public final boolean a;

    public t_2(a_2 builder) {
        this.a = builder.a;
    }

    public static class a_2 {
        public boolean a = true;

        public a_2() {
        }
    }
}

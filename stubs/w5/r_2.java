// Stand-in for the AdMob SDK's client singleton (obfuscated w5.r_2): r_2.d.c.a(flag) reads a
// feature flag; every flag of the stand-in is off.
package w5;

public class r_2 {
    public static final r_2 d = new r_2();

    public final a_3 c = new a_3();

    public static class a_3 {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}

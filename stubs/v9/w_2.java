// Compile-only stand-in for a Crashlytics rollout assignment (obfuscated name v9.w_2) whose
// builder app/callback/ConfigParser fills. No job reaches it.
package v9;

public class w_2 {
    /** Builder: a variant, b parameter key, c parameter value, d template version. */
    public static class a_2 {
        public x_2 a;
        public String b;
        public String c;
        public long d;

        public Object a() {
            return null;
        }
    }
}

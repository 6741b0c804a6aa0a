// Compile-only stand-in for the transport wall-clock provider (obfuscated name n5.b_2) whose
// instance app/callback/ComponentFactory reads. No job reaches it.
package n5;

public final class b_2 {
    public static final class a_2 {
        public static final b_2 a = new b_2();
    }
}

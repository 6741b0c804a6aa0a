// Compile-only stand-in for the transport uptime-clock provider (obfuscated name n5.c_2) whose
// instance app/callback/ComponentFactory reads. No job reaches it.
package n5;

public final class c_2 {
    public static final class a_2 {
        public static final c_2 a = new c_2();
    }
}

// Compile-only stand-in for the transport store-config provider (obfuscated name i_2) whose
// instance app/callback/ComponentFactory reads. No job reaches it.
package app.callback;

public final class i_2 {
    public static final class a_2 {
        public static final i_2 a = new i_2();
    }
}

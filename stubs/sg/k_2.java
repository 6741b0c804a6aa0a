// Compile-only stand-in for a Kotlin null check (obfuscated name sg.k_2) of a dead case of
// CallbackDispatcher. No job reaches it.
package sg;

public final class k_2 {
    private k_2() {
    }

    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

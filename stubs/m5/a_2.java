// Compile-only stand-in for a transport database exception (obfuscated name m5.a_2) that
// app/callback/ProviderFactory throws. No job reaches it.
package m5;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}

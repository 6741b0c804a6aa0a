// Compile-only stand-in for the Tasks OnFailureListener (obfuscated name i7.e_2) that
// app/callback/ConfigParser and ProviderFactory implement. No job reaches it.
package i7;

public interface e_2 {
    void h(Exception exception);
}

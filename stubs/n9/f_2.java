// Compile-only stand-in for the Firebase component factory (obfuscated name n9.f_2) that
// app/callback/ProviderFactory implements. No job reaches it.
package n9;

public interface f_2 {
    Object a(x_2 container);
}

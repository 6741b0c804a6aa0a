// Compile-only stand-in for the Firebase component container (obfuscated name n9.x_2) that
// app/callback/ProviderFactory receives. No job reaches it.
package n9;

public interface x_2 {
}

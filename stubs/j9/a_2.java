// Compile-only stand-in for a Firebase installation result (obfuscated name j9.a_2) that
// app/callback/ProviderFactory reads. No job reaches it.
package j9;

public interface a_2 {
    Object a();
}

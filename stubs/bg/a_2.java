// Compile-only stand-in for a dependency-injection provider (obfuscated name bg.a_2) that
// app/callback/ComponentFactory and ProviderFactory read. No job reaches it.
package bg;

public interface a_2 {
    Object get();
}

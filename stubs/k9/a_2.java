// Compile-only stand-in for a Firebase component (obfuscated name k9.a_2) of a dead method of
// ActivityResultDispatcher. No job reaches it.
package k9;

public interface a_2 {
    void b();
}

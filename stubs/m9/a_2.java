// Compile-only stand-in for a Firebase component (obfuscated name m9.a_2) of the dead d() of
// ResultHandler. No job reaches it.
package m9;

public interface a_2 {
    void b();
}

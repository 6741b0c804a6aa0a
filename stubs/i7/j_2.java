// Compile-only stand-in for the Tasks TaskCompletionSource (obfuscated name i7.j_2) of the dead
// f() of ResultHandler. No job reaches it.
package i7;

public interface j_2 {
    void b(Object result);

    void a(Exception e);
}

// Compile-only stand-in for the Firebase Provider (obfuscated name ua.b_2) of a dead method of
// ActivityResultDispatcher. No job reaches it.
package ua;

public interface b_2 {
    Object get();
}

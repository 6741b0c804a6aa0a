// Compile-only stand-in for a library store (obfuscated name n0_2) of the dead default case of
// ActivityResultDispatcher.apply. No job reaches it.
package na;

public interface n0_2 {
    Object g(int id, byte[] blob);
}

// Compile-only stand-in for a library task (obfuscated name rf.a_2) that app/callback/CursorTask
// implements. No job reaches it.
package rf;

public interface a_2 {
    void run();
}

// Compile-only stand-in for the Tasks Continuation (obfuscated name i7.a_2) that
// ActivityResultDispatcher implements; its f() is never called by a job.
package i7;

public interface a_2 {
    Object f(i_2 task);
}

// Compile-only stand-in for the Tasks OnSuccessListener (obfuscated name i7.f_2) that
// ActivityResultDispatcher implements; its b() is never called by a job.
package i7;

public interface f_2 {
    void b(Object result);
}

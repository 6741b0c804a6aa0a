// Compile-only stand-in for the Firebase Deferred holder (obfuscated name ua.a_2) whose handler
// ActivityResultDispatcher implements; its d() is never called by a job.
package ua;

public final class a_2 {
    public interface a_3 {
        void d(b_2 provider);
    }

    private a_2() {
    }
}

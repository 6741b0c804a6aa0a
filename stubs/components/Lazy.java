// Compile-only stand-in for the Firebase components Lazy whose Deferred handler CapturingCallback
// implements; its onEvent() is never called by a job.
package components;

public class Lazy {
    public interface Deferred {
        void onEvent(AdEvent event);
    }
}

// Compile-only stand-in for the CancellationSignal listener that CapturingCallback implements; its
// cancelAnimator() is never called by a job.
package signals;

public final class CancelSignal {
    public interface Listener {
        void cancelAnimator();
    }

    private CancelSignal() {
    }
}

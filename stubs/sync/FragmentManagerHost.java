// Compile-only stand-in for the Firestore transaction-block holder whose Block CapturingCallback
// implements; its execute() is never called by a job.
package sync;

public final class FragmentManagerHost {
    public interface Block {
        Object execute();
    }

    private FragmentManagerHost() {
    }
}

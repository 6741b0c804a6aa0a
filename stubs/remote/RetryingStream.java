// Compile-only stand-in for the Firestore retrying stream of dead case 5 of androidx.room.EraseBackgroundTask. No
// job reaches it.
package remote;

public abstract class RetryingStream {
    public StreamState state = StreamState.Initial;

    public abstract void start();

    public abstract boolean isStarted();
}

// Compile-only stand-in for a Firestore listen sequence of dead case 7 of androidx.room.EraseBackgroundTask. No
// job reaches it.
package sync;

public interface ListenSequence {
    void refresh(boolean force);
}

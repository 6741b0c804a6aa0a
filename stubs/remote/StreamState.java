// Compile-only stand-in for the Firestore stream states of dead case 5 of androidx.room.EraseBackgroundTask. No
// job reaches it.
package remote;

public enum StreamState { Initial, Backoff }

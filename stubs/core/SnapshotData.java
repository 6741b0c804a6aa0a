// Compile-only stand-in for Firestore view-snapshot data (dead onResult of DispatchingCallback).
// No job reaches it.
package core;

public class SnapshotData {
}

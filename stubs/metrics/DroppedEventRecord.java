// Compile-only stand-in for the transport dropped-event record whose reasons a dead case of
// DispatchingCallback names. No job reaches it.
package metrics;

public final class DroppedEventRecord {
    public enum DropReason { MESSAGE_TOO_OLD }

    private DroppedEventRecord() {
    }
}

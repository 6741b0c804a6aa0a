// Compile-only stand-in for the transport event store that dead case 0 of
// DispatchingCallback.apply reports to. No job reaches it.
package app.callback;

public interface ComponentContext {
    /** Cursor function. */
    interface CursorCallback {
        Object apply(Object input);
    }

    void recordEventDropped(int count, metrics.DroppedEventRecord.DropReason reason, String name);
}

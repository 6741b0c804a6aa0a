// Compile-only stand-in for a Firestore sequence-number consumer built by the dead get() of
// CapturingCallback. No job reaches it.
package storegc;

public final class DocumentCollector {
    public final int kind;
    public final LruGarbageCollector.RollingSequenceNumberBuffer buffer;

    public DocumentCollector(int kind, LruGarbageCollector.RollingSequenceNumberBuffer buffer) {
        this.kind = kind;
        this.buffer = buffer;
    }
}

// Compile-only stand-in for a Firestore target consumer built by the dead get() of
// CapturingCallback. No job reaches it.
package storegc;

public final class SequenceCollector {
    public final int kind;
    public final LruGarbageCollector.RollingSequenceNumberBuffer buffer;

    public SequenceCollector(int kind, LruGarbageCollector.RollingSequenceNumberBuffer buffer) {
        this.kind = kind;
        this.buffer = buffer;
    }
}

// Compile-only stand-in for the Firestore LRU garbage collector used by the dead get() of
// CapturingCallback. No job reaches it.
package storegc;

import java.util.Comparator;
import java.util.PriorityQueue;

public class LruGarbageCollector {
    public Params params;
    public LruCacheStore delegate;

    public static class Params {
        public long minBytesThreshold;
    }

    public static class Results {
    }

    public static class RollingSequenceNumberBuffer {
        public final PriorityQueue<Long> queue;

        public RollingSequenceNumberBuffer(int maxElements) {
            queue = new PriorityQueue<>(maxElements, Comparator.<Long>reverseOrder());
        }
    }
}

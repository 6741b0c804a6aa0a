// Compile-only stand-in for the Firestore LRU delegate used by the dead get() of
// CapturingCallback. No job reaches it.
package storegc;

import android.util.SparseArray;

public interface LruCacheStore {
    long getByteSize();

    long getSequenceNumberCount();

    void forEachTarget(Object consumer);

    void forEachOrphanedDocumentSequenceNumber(Object consumer);

    int removeTargets(long upperBound, SparseArray<CacheTargetEntry> activeTargets);

    int removeOrphanedDocuments(long upperBound);
}

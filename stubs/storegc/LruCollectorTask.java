// Compile-only stand-in for the Firestore LRU collection task read by the dead get() of
// CapturingCallback. No job reaches it.
package storegc;

import android.util.SparseArray;

public class LruCollectorTask {
    public SparseArray<CacheTargetEntry> activeTargets;
}

// Compile-only stand-in for a Firestore snapshot result built by the dead onResult of
// DispatchingCallback. No job reaches it.
package result;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.d_2;

import core.SnapshotData;

public final class SnapshotResult {
    public final d_2 query;
    public final SnapshotData data;
    public final FirebaseFirestore firestore;

    public SnapshotResult(d_2 query, SnapshotData data, FirebaseFirestore firestore) {
        this.query = query;
        this.data = data;
        this.firestore = firestore;
    }
}

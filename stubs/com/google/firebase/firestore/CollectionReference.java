// Stand-in for Cloud Firestore: a reference to one collection of the local data file.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, List<String> path) {
        super(firestore, path);
    }

    public String getId() {
        return path.get(path.size() - 1);
    }

    public String getPath() {
        return String.join("/", path);
    }

    /** The document documentPath (may have more segments) in this collection. */
    public DocumentReference document(String documentPath) {
        List<String> doc = new ArrayList<>(path);
        doc.addAll(FirestoreData.split(documentPath));
        if (doc.size() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference: " + documentPath);
        }
        return new DocumentReference(getFirestore(), doc);
    }
}

// Stand-in for Cloud Firestore: a reference to one document of the local data file.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    final List<String> path;

    DocumentReference(FirebaseFirestore firestore, List<String> path) {
        this.firestore = firestore;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public String getId() {
        return path.get(path.size() - 1);
    }

    public String getPath() {
        return String.join("/", path);
    }

    public CollectionReference getParent() {
        return new CollectionReference(firestore, path.subList(0, path.size() - 1));
    }

    /** The sub-collection collectionPath (may have more segments) under this document. */
    public CollectionReference collection(String collectionPath) {
        List<String> sub = new ArrayList<>(path);
        sub.addAll(FirestoreData.split(collectionPath));
        if (sub.size() % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference: " + collectionPath);
        }
        return new CollectionReference(firestore, sub);
    }

    /** Reads the document; a missing document gives a snapshot whose exists() is false. */
    public Task<DocumentSnapshot> get() {
        // Unlike Firestore, which reads from the server or cache asynchronously, this task is
        // already complete when it is returned; listeners still run through their executor.
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        try {
            FirestoreData.Doc doc = FirestoreData.document(path);
            source.setResult(new DocumentSnapshot(this, doc == null ? null : doc.fields));
        } catch (RuntimeException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}

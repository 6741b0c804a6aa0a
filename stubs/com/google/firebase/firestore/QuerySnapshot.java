// Stand-in for Cloud Firestore: the documents a query returned.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the given documents in order; unlike Firestore's QuerySnapshot, it has no getMetadata(),
 * getQuery() or getDocumentChanges().
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<DocumentSnapshot>(documents);
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }

    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> list = new ArrayList<>();
        for (QueryDocumentSnapshot d : documents) {
            list.add(d.toObject(clazz));
        }
        return list;
    }
}

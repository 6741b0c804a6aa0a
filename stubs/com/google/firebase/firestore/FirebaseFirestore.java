// Stand-in for Cloud Firestore: the database entry point. Reads come from the local data file
// (see FirestoreData); results reach listeners on the main looper.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** The collection at path, e.g. "curve_text" or "curve_text/stickers/Emoji". */
    public CollectionReference collection(String collectionPath) {
        java.util.List<String> path = FirestoreData.split(collectionPath);
        if (path.size() % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference: " + collectionPath);
        }
        return new CollectionReference(this, path);
    }

    /** The document at path, e.g. "curve_text/backgrounds". */
    public DocumentReference document(String documentPath) {
        java.util.List<String> path = FirestoreData.split(documentPath);
        if (path.size() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference: " + documentPath);
        }
        return new DocumentReference(this, path);
    }
}

// Compile-only stand-in for a Cloud Firestore internal (obfuscated name d_2) that the dead
// onResult method of app.callback.DispatchingCallback builds. No job reaches it.
package com.google.firebase.firestore;

public final class d_2 {
    public final Object a;
    public final FirebaseFirestore b;

    public d_2(Object a, FirebaseFirestore b) {
        this.a = a;
        this.b = b;
    }
}

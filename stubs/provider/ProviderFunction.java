// Stand-in for the Firebase initialization provider (the content provider that calls
// FirebaseApp.initializeApp at process start); the app calls it from MyApplication.onCreate.
package provider;

import android.content.Context;

import firebase.FirebaseApp;

public final class ProviderFunction {
    private ProviderFunction() {
    }

    public static void initialize(Context context) {
        FirebaseApp.initializeApp(context);
    }
}

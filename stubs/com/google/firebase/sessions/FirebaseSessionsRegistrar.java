// Compile-only stand-in for Firebase's FirebaseSessionsRegistrar (its obfuscated f(container)) as
// app/callback/ProviderFactory calls it. No job reaches it.
package com.google.firebase.sessions;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object f(n9.x_2 container) {
        return null;
    }
}

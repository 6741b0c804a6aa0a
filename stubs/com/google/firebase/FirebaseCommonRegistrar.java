// Compile-only stand-in for Firebase's FirebaseCommonRegistrar (its obfuscated a(String)) as
// app/callback/ConfigParser calls it. No job reaches it.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value;
    }
}

// Compile-only stand-in for Firebase's ExecutorsRegistrar (its obfuscated executor holder c) as
// app/callback/ProviderFactory reads it. No job reaches it.
package com.google.firebase.concurrent;

public final class ExecutorsRegistrar {
    public static bg.a_2 c;

    private ExecutorsRegistrar() {
    }
}

// Compile-only stand-in for the Remote Config metadata client used by the dead onFetchComplete of
// CapturingCallback. No job reaches it.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public SharedPreferences a;
    public final Object b = new Object();

    public void f() {
    }

    public void g() {
    }
}

// Compile-only stand-in for the Remote Config fetch handler read by the dead onFetchComplete of
// CapturingCallback. No job reaches it.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public ConfigMetadataClient g;
}

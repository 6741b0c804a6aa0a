// Compile-only stand-in for the Firestore Logger used by the dead get() of CapturingCallback. No
// job reaches it.
package storeutil;

import android.util.Log;

public final class DebugLogger {
    private DebugLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}

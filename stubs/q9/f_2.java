// Compile-only stand-in for the Crashlytics logger (obfuscated name q9.f_2) used by the dead
// then() of callbacks.MultiCallback. No job reaches it.
package q9;

import android.util.Log;

public final class f_2 {
    public static final f_2 a = new f_2();

    public void b(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void d(Throwable error, String message) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}

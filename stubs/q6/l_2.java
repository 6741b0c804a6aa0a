// Stand-in for the Play services Preconditions (obfuscated q6.l_2) that the app open load calls.
package q6;

import android.os.Looper;

public final class l_2 {
    private l_2() {
    }

    /** checkNotNull(reference, message). */
    public static <T> T h(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** checkMainThread(message). */
    public static void c(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}

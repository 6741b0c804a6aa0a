// Compile-only stand-in for a Crashlytics JSON report decoder (obfuscated name w9.a_2) that
// app/callback/ConfigParser and ProviderFactory name. No job reaches it.
package w9;

import android.util.JsonReader;

import java.io.IOException;

public final class a_2 {
    public static ga.d_2 a;

    private a_2() {
    }

    /** Object decoder. */
    public interface a_3 {
        Object e(JsonReader reader) throws IOException;
    }

    public static Object a(JsonReader reader) throws IOException {
        return null;
    }
}

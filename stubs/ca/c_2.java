// Compile-only stand-in for a Crashlytics report decoder (obfuscated name ca.c_2) whose object
// decoder app/callback/ProviderFactory implements. No job reaches it.
package ca;

import android.util.JsonReader;

import java.io.IOException;

public final class c_2 {
    private c_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public interface a_3 {
            Object e(JsonReader reader) throws IOException;
        }
    }
}

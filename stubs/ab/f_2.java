// Compile-only stand-in for the Firebase user-agent helper (obfuscated name ab.f_2) whose
// extractor app/callback/ConfigParser and ProviderFactory implement. No job reaches it.
package ab;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    public interface a_2 {
        String b(Context context);
    }
}

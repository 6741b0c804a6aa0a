// Compile-only stand-in for the Kotlin charset holder read by a dead case of
// DispatchingCallback. No job reaches it.
package text;

import java.nio.charset.Charset;

public final class CharsetDefaults {
    public static final Charset defaultCharset = Charset.forName("UTF-8");

    private CharsetDefaults() {
    }
}

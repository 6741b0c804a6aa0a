// Compile-only stand-in for a Crashlytics report file (obfuscated name v9.g_2) that
// app/callback/ProviderFactory builds. No job reaches it.
package v9;

public class g_2 {
    public g_2(String filename, byte[] contents) {
    }
}

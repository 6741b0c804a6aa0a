// Compile-only stand-in for the Tasks factory (obfuscated name i7.l_2: e(result) forResult,
// d(exception) forException) that app/callback/ConfigParser and ProviderFactory call. No job
// reaches it.
package i7;

public final class l_2 {
    private l_2() {
    }

    public static i_2 e(Object result) {
        return null;
    }

    public static i_2 d(Exception exception) {
        return null;
    }
}

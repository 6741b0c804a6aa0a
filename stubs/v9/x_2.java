// Compile-only stand-in for a Crashlytics rollout variant (obfuscated name v9.x_2) that
// app/callback/ConfigParser builds. No job reaches it.
package v9;

public class x_2 {
    public x_2(String rolloutId, String variantId) {
    }
}

// Compile-only stand-in for a transport log-event type (obfuscated name c_2) whose drop reasons
// a dead case of ActivityResultDispatcher names. No job reaches it.
package h5;

public final class c_2 {
    public enum a_2 { MAX_RETRIES_REACHED }

    private c_2() {
    }
}

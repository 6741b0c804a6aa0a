// Compile-only stand-in for a Crashlytics executor holder (obfuscated name t9.r0_2) read by a
// dead method of ActivityResultDispatcher. No job reaches it.
package t9;

import java.util.concurrent.ExecutorService;

public final class r0_2 {
    public static ExecutorService a;

    private r0_2() {
    }
}

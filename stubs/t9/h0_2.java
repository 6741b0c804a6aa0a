// Compile-only stand-in for a Crashlytics report (obfuscated name t9.h0_2) of the dead then() of
// callbacks.MultiCallback. No job reaches it.
package t9;

import java.io.File;

public interface h0_2 {
    File b();

    String c();
}

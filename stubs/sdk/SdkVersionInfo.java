// Compile-only stand-in for the SDK version holder that app/random/RandomSource reads. No job
// reaches it.
package sdk;

import android.os.Build;

public final class SdkVersionInfo {
    private SdkVersionInfo() {
    }

    public static final class Holder {
        public static final Integer version = Build.VERSION.SDK_INT;

        private Holder() {
        }
    }
}

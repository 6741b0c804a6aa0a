package app.inject;

import android.os.Build;
import android.os.StrictMode;

import com.google.android.gms.internal.ads.d90;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;
import java.util.concurrent.Executors;

import compat.StrictModeCompat;
import concurrent.PriorityThreadFactory;
import providers.Provider;

public final class ExecutorProvider implements Provider {
    public final int type;

    public ExecutorProvider(int i) {
        this.type = i;
    }

    /**
     * Type 0 gives an empty set and type 1 gives null. Any other type builds a new four-thread
     * pool on every get().
     */
    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return Collections.emptySet();
            case 1:
                return null;
            default: {
                StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder().detectNetwork();
                int sdkInt = Build.VERSION.SDK_INT;
                // Nested so the API 26 call runs only on 26 and above. Violations are only logged.
                if (sdkInt >= 23) {
                    StrictModeCompat.enableApi23Detections(builder);
                    if (sdkInt >= 26) {
                        d90.h(builder);
                    }
                }
                StrictMode.ThreadPolicy policy = builder.penaltyLog().build();
                return ExecutorsRegistrar.a(Executors.newFixedThreadPool(4,
                        new PriorityThreadFactory("Firebase Background", 10, policy)));
            }
        }
    }
}

// Stand-in for the AdMob SDK's executors (obfuscated a50): two background executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a50 {
    public static final ExecutorService a = Executors.newCachedThreadPool(a50::daemon);
    public static final Executor b = a;

    private a50() {
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "Ads");
        thread.setDaemon(true);
        return thread;
    }
}

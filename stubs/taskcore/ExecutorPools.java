// Stand-in for Huawei HMF Tasks' executor holder (as the app names it, taskcore.ExecutorPools):
// pool sizes for background work and the main-thread executor.
package taskcore;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorPools {
    public static final ExecutorPools instance = new ExecutorPools();
    public static final int corePoolSize = Runtime.getRuntime().availableProcessors() + 1;
    public static final int maxPoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;

    public final MainThreadExecutor mainThread = new MainThreadExecutor();

    private ExecutorPools() {
    }

    /** Posts each runnable to the main looper. */
    public static final class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}

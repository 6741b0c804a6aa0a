/*
 * Bundles three executors: a per-instance background thread pool, one that runs work on the
 * calling thread, and the main-thread executor shared from ExecutorPools.instance.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import taskcore.ExecutorPools;

final public class TaskExecutors {

    public final ThreadPoolExecutor backgroundExecutor;

    public final ImmediateExecutor immediateExecutor;

    public final ExecutorPools.MainThreadExecutor mainThread;

    public static final TaskExecutors DEFAULT = new TaskExecutors();

    public TaskExecutors() {
        ExecutorPools pools = ExecutorPools.instance;
        // The queue is unbounded, so once corePoolSize threads are busy new work waits in the
        // queue rather than adding threads.
        backgroundExecutor = new ThreadPoolExecutor(ExecutorPools.corePoolSize,
                ExecutorPools.maxPoolSize, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Core threads also expire after one idle second, leaving an idle pool with no threads.
        backgroundExecutor.allowCoreThreadTimeOut(true);
        immediateExecutor = new ImmediateExecutor();
        mainThread = ExecutorPools.instance.mainThread;
    }

    public Executor getMainThread() {
        return mainThread;
    }

    public static final class ImmediateExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            runnable.run();
        }
    }
}

// Stand-in for Google Play services Tasks.call(Executor, Callable) as the app names it
// (tasks.Tasks.call(callable, executor)).
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> call(Callable<T> callable, Executor executor) {
        return com.google.android.gms.tasks.Tasks.call(executor, callable);
    }
}

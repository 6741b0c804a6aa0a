// Stand-in for Huawei HMF Tasks' task implementation (as the app names it, taskcore.TaskImpl):
// completed through app.tasks.TaskCompletionSource or complete(); listeners added before
// completion run when it completes, later ones at once, each through its executor.
package taskcore;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskImpl<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public boolean complete;
    public TResult result;
    public Exception exception;
    private final List<Runnable> listeners = new ArrayList<>();

    /** Completes with a result (exception null) or an exception; ignored once complete. */
    public void complete(TResult value, Exception error) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
            lock.notifyAll();
            dispatchListeners();
        }
    }

    /** Runs the listeners waiting for completion (callers hold lock and have set complete). */
    public void dispatchListeners() {
        List<Runnable> toRun;
        synchronized (lock) {
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    private void add(final Executor executor, final Runnable body) {
        Runnable dispatch = new Runnable() {
            @Override
            public void run() {
                executor.execute(body);
            }
        };
        synchronized (lock) {
            if (!complete) {
                listeners.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, final OnSuccessListener<? super TResult> listener) {
        add(executor, new Runnable() {
            @Override
            public void run() {
                if (isSuccessful()) {
                    listener.onSuccess(getResult());
                }
            }
        });
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, final OnFailureListener listener) {
        add(executor, new Runnable() {
            @Override
            public void run() {
                Exception e = getException();
                if (e != null) {
                    listener.onFailure(e);
                }
            }
        });
        return this;
    }
}

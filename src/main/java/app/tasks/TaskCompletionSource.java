package app.tasks;

import taskcore.TaskImpl;

final public class TaskCompletionSource<TResult> {

    public final TaskImpl<TResult> task = new TaskImpl<>();

    /**
     * Set Result for the {@link TaskImpl}; ignored if the task has already completed.
     */
    public final void setResult(TResult result) {
        TaskImpl<TResult> task = this.task;
        synchronized (task.lock) {
            // The first completion wins; later setResult or setException calls are dropped.
            if (!task.complete) {
                task.complete = true;
                task.result = result;
                // Wakes threads waiting on the lock; listeners then run while the lock is still
                // held.
                task.lock.notifyAll();
                task.dispatchListeners();
            }
        }
    }

    /**
     * Set Exception for the {@link TaskImpl}; ignored if the task has already completed.
     */
    public final void setException(Exception exception) {
        TaskImpl<TResult> task = this.task;
        synchronized (task.lock) {
            if (!task.complete) {
                task.complete = true;
                task.exception = exception;
                task.lock.notifyAll();
                task.dispatchListeners();
            }
        }
    }
}

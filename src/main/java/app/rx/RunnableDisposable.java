package app.rx;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {
    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet makes the runnable run at most once, even when threads dispose
            // concurrently.
            Runnable runnable = (Runnable) getAndSet(null);
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override
    public final String toString() {
        return "RunnableDisposable(disposed=" + (get() == null) + ", " + get() + ")";
    }

    /**
     * A null value makes the instance start out disposed.
     */
    public RunnableDisposable(Object value) {
        super((Runnable) value);
    }
}

package util.threading;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster extends android.support.v4.media.a_2 {
    /**
     * volatile is required by the double-checked locking below, so no thread sees a partly built
     * instance.
     */
    public static volatile MainThreadPoster instance;
    public static final PostingExecutor defaultPoster = new PostingExecutor(0);
    public final EditorViewModel handlerHolder = new EditorViewModel();

    public MainThreadPoster() {
        super(0);
    }

    public static MainThreadPoster getInstance() {
        // Fast path — no lock needed on subsequent calls
        if (instance != null) {
            return instance;
        }
        // Slow path — one-time initialization with double-checked locking
        synchronized (MainThreadPoster.class) {
            if (instance == null) {
                instance = new MainThreadPoster();
            }
        }
        return instance;
    }

    /**
     * The main-thread Handler is created on first post under holder.lock and reused afterwards.
     */
    public final void post(Runnable runnable) {
        EditorViewModel holder = handlerHolder;
        Handler handler = holder.mainHandler;

        if (handler == null) {
            // Double-check locking
            synchronized (holder.lock) {
                handler = holder.mainHandler;
                if (handler == null) {
                    handler = EditorViewModel.createHandler(
                        Looper.getMainLooper());
                    holder.mainHandler = handler;
                }
            }
        }

        // Handler.post always queues the runnable, even when the caller is already on the main
        // thread.
        handler.post(runnable);
    }
}

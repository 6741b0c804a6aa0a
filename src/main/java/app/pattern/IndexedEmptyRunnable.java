package app.pattern;

/**
 * A Runnable whose run does nothing, whatever index it was given.
 */
public final class IndexedEmptyRunnable implements Runnable {
    // The index is not used
    public IndexedEmptyRunnable(int index) {
    }

    @Override
    public final void run() {
    }
}

/*
 * Runnable whose run method does nothing, usable wherever a task object is required.
 */
package app.pattern;

public final class EmptyRunnable implements Runnable {
    @Override
    public final void run() {
    }
}

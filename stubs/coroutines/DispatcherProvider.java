// Compile-only stand-in for the kotlinx.coroutines dispatcher holder read by dead case 7 of
// app.handlers.ViewActionClickListener. No job reaches it.
package coroutines;

import scheduling.Scheduler;

public final class DispatcherProvider {
    public static final Scheduler scheduler = new Scheduler();

    private DispatcherProvider() {
    }
}

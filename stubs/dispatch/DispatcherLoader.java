// Compile-only stand-in for the kotlinx.coroutines main-dispatcher loader read by dead case 7 of
// app.handlers.ViewActionClickListener. No job reaches it.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherLoader {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();

    private DispatcherLoader() {
    }
}

// Compile-only stand-in for the kotlinx.coroutines main dispatcher as app/topics/
// TopicsManagerFutures names it; it points to DispatcherLoader. No job reaches it.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final CoroutineDispatcher dispatcher = DispatcherLoader.dispatcher;

    private MainDispatcherHolder() {
    }
}

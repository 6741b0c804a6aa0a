// Compile-only stand-in for kotlinx.coroutines CoroutineScope(context) as app/topics/
// TopicsManagerFutures names it; it points to ScopeBuilder. No job reaches it.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        return ScopeBuilder.createScope(context);
    }
}

// Compile-only stand-in for kotlinx.coroutines CoroutineScope(context) as dead case 7 of
// app.handlers.ViewActionClickListener names it. No job reaches it.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeBuilder {
    private ScopeBuilder() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}

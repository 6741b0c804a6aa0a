// Compile-only stand-in for the Firebase components OptionalProvider of dead case 0 of
// app.inject.RunnableTask. No job reaches it.
package app.inject;

import providers.Deferred;

public class DeferredHolder {
    public static final Object UNINITIALIZED = new Object();

    public Object provider = UNINITIALIZED;
    public Deferred.DeferredHandler deferred;
}

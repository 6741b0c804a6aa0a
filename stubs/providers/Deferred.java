// Compile-only stand-in for the Firebase components Deferred of dead case 0 of
// app.inject.RunnableTask. No job reaches it.
package providers;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}

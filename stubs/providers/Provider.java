// Compile-only stand-in for the Firebase components Provider of dead case 0 of
// app.inject.RunnableTask. No job reaches it.
package providers;

public interface Provider {
    Object get();
}

// Compile-only stand-in for the Remote Config fetch Task that the dead onFetchComplete of
// CapturingCallback reads. No job reaches it.
package tasks;

public interface FetchTask {
    boolean isSuccessful();

    Exception getException();
}

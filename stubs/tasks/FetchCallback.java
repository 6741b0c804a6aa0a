// Compile-only stand-in for the Remote Config fetch Continuation that CapturingCallback
// implements; its onFetchComplete() is never called by a job.
package tasks;

public interface FetchCallback {
    Object onFetchComplete(FetchTask task);
}

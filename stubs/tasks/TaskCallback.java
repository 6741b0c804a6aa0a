// Compile-only stand-in for the Tasks Continuation that DispatchingCallback implements; its
// onResult() is never called by a job.
package tasks;

public interface TaskCallback {
    Object onResult(TaskHandle task);
}

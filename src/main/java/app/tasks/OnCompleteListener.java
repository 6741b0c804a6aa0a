/*
 * Callback that receives a finished task to inspect its outcome.
 */
package app.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}

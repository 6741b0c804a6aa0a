// Stand-in for Google Play services Tasks: maps a completed task to the result of the next one.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}

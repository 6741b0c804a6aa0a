/*
 * Abstract read-only view of an asynchronous operation's result, failure and completion state.
 */
package app.tasks;

public abstract class Task<TResult> {

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract boolean isComplete();
}

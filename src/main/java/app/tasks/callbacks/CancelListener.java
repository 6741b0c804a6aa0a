/*
 * Callback with a single no-argument hook for a cancellation.
 */
package app.tasks.callbacks;

public interface CancelListener extends BaseListener {

    void onCancel();

}

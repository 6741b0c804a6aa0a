// Compile-only stand-in for the Tasks OnSuccessListener that app.handlers.FirestoreCallback (not on
// any job) implements.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}

// Compile-only stand-in for the Kotlin function that app.handlers.FirestoreCallback (not on any
// job) wraps.
package callbacks;

public interface BitmapCallback {
    Object invoke(Object value);
}

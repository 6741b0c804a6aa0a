// Compile-only stand-in for a Firestore event consumer that app.handlers.FirestoreCallback (not on
// any job) implements.
package functions;

public interface ValueConsumer {
    void accept(Object value);
}

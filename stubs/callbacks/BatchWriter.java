// Compile-only stand-in for the Firestore batch writer read by the dead execute() of
// CapturingCallback. No job reaches it.
package callbacks;

public class BatchWriter {
    public interface Store {
        void saveAll(Iterable<?> items);
    }

    public Store store;
}

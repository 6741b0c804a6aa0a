// Compile-only stand-in for the value sink of dead case 0 of androidx.lifecycle.ScreenDataObserver. No job
// reaches it.
package sink;

public interface ValueSink {
    void emit(Object value);
}

package app.rx;

/**
 * Something whose resources or pending work are released by calling dispose.
 */
public interface Disposable {
    void dispose();
}

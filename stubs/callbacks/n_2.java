// Compile-only stand-in for a Crashlytics owner (obfuscated name callbacks.n_2) read by the dead
// execute() of callbacks.MultiCallback. No job reaches it.
package callbacks;

public class n_2 {
    public interface Action {
        void d();
    }

    public Action i;
}

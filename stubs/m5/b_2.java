// Compile-only stand-in for a Crashlytics worker holder (obfuscated name m5.b_2) whose task
// interface callbacks.MultiCallback implements; its execute() is never called by a job.
package m5;

public final class b_2 {
    public interface a_2 {
        Object execute();
    }

    private b_2() {
    }
}

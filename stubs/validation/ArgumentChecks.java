// Compile-only stand-in for the argument check that app/storage/TimestampedValue calls. No job
// reaches it.
package validation;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

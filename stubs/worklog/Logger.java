// Compile-only stand-in for WorkManager's logger (its tag helper) that app/jobs/
// SystemJobInfoHolder calls. No job reaches it.
package worklog;

public final class Logger {
    private Logger() {
    }

    public static String tagWithPrefix(String tag) {
        return tag;
    }
}

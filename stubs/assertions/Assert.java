// Compile-only stand-in for the Firestore assertion helper of dead case 5 of androidx.room.EraseBackgroundTask.
// No job reaches it.
package assertions;

public class Assert {
    public Assert() {
    }

    public static void check(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError(String.format(format, args));
        }
    }
}

// Compile-only stand-in for a Firestore target entry of the dead get() of CapturingCallback. No
// job reaches it.
package storegc;

public class CacheTargetEntry {
}

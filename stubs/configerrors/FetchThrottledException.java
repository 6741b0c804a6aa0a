// Compile-only stand-in for Remote Config's FirebaseRemoteConfigFetchThrottledException (dead
// onFetchComplete of CapturingCallback). No job reaches it.
package configerrors;

public class FetchThrottledException extends Exception {
    public FetchThrottledException(String message) {
        super(message);
    }
}

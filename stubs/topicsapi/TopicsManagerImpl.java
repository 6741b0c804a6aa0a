// Compile-only stand-in for the ad-topics manager that app/topics/TopicsManagerFutures wraps; its
// u(request) is declared on android.support.v4.media.a_2. No job reaches it.
package topicsapi;

public class TopicsManagerImpl extends android.support.v4.media.a_2 {
}

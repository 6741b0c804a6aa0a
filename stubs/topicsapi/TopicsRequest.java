// Compile-only stand-in for the ad-topics request of app/topics/TopicsManagerFutures. No job
// reaches it.
package topicsapi;

public class TopicsRequest {
}

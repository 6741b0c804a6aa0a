// Compile-only stand-in for the ad-topics response of app/topics/TopicsManagerFutures. No job
// reaches it.
package topicsapi;

public class TopicsResponse {
}

// Compile-only stand-in for the future that app/topics/TopicsManagerFutures hands out. No job
// reaches it.
package future

typealias ResultFuture<T> = java.util.concurrent.CompletableFuture<T>

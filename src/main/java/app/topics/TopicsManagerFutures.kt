/*
 * Exposes a TopicsRequest call as a ResultFuture. The request goes to the wrapped manager's u
 * inside a coroutine, and the result is returned as a future for callers that don't use
 * coroutines.
 */
package app.topics

import android.support.v4.media.a_2
import coroutines.ScopeFactory
import dispatch.MainDispatcherHolder
import future.ResultFuture
import kotlinx.coroutines.async
import kotlinx.coroutines.future.asCompletableFuture
import topicsapi.TopicsManagerImpl
import topicsapi.TopicsRequest
import topicsapi.TopicsResponse

sealed class TopicsManagerFutures {
    class TopicsApi33Impl(
        topicsManager: TopicsManagerImpl
    ) : TopicsManagerFutures() {
        /**
         * Stored with type a_2, so only a_2 members are reachable through this field.
         */
        val topicsManager: a_2 = topicsManager

        /**
         * Every call creates a new scope. The future completes with the result of u or with its
         * exception, and cancelling the future cancels the async job.
         */
        fun getTopicsAsync(request: TopicsRequest): ResultFuture<TopicsResponse> {
            // Runs the suspending call on the main dispatcher and exposes it as a future
            return ScopeFactory.create(MainDispatcherHolder.dispatcher).async { topicsManager.u(request) }.asCompletableFuture()
        }
    }
}

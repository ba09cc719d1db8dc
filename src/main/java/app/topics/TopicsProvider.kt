/*
 * Wraps TopicsManager behind a ListenableFuture API so callers without coroutines can request
 * topics. from builds the only implementation when TopicsManager.obtain returns a manager and null
 * otherwise; getTopicsAsync runs getTopics through async on a Main-dispatcher scope and exposes
 * the result via asListenableFuture.
 */
package app.topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.coroutines.async
import app.future.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture

abstract class TopicsProvider {

    abstract fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse>

    private class ManagerTopicsProvider(
            private val mTopicsManager: TopicsManager
    ) : TopicsProvider() {

        override fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // A fresh scope is made per call and not stored, so each request runs on its own and
            // the returned future is the caller's only handle to it.
            return CoroutineScope(Dispatchers.Main)
                    .async { mTopicsManager.getTopics(request) }
                    .asListenableFuture()
        }
    }

    companion object {
        @JvmStatic
        fun from(context: Context): TopicsProvider? {
            // No provider when no TopicsManager can be obtained.
            var adServicesManager = TopicsManager.obtain(context)
            return if (adServicesManager != null) {
                ManagerTopicsProvider(adServicesManager)
            } else {
                null
            }
        }
    }
}

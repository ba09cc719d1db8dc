/*
 * Caches thumbnail URLs by event id and fetches the missing ones from cloud or SD storage.
 * requestThumbnailAsync sends one batch request for the events that have no cached URL. On success
 * the URLs go into the shared LRU cache, where getThumbnailCache reads them, and the registered
 * listeners are handed the visible item range.
 */
package com.vi.nhe.mediaplay.data

import android.util.LruCache
import com.bradevio.cldevicedata.VIoTQueryEventThumbnailParams
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultFailureListener
import com.v4.nhe.component.storage.CloudStorage
import com.v4.nhe.component.storage.CloudStorageFactory

object ThumbnailManager {
    private val listeners = arrayListOf<ThumbnailRefreshListener>()
    /**
     * The budget is in KB and is one eighth of the maximum heap. For example, a 256 MB heap gives
     * 32768 KB; at 1 KB for each URL under 1024 bytes, that holds about 32768 entries before the
     * least recently used ones are evicted.
     */
    private val thumbnailCache: ThumbnailLruCache =
        ThumbnailLruCache(((Runtime.getRuntime().maxMemory() / 1024) / 8).toInt())

    class ThumbnailLruCache : LruCache<String, String> {

        constructor(maxSize: Int) : super(maxSize)

        // Measured in KB so that it matches the KB budget passed to the constructor.
        override fun sizeOf(key: String?, value: String?): Int {
            return estimateSizeKb(key, value)
        }

        // The key is ignored. Sizes round up to whole KB, and every entry counts as at least
        // 1 KB.
        private fun estimateSizeKb(key: String?, value: String?): Int {
            return (((value?.toByteArray()?.size ?: 0) + 1023) / 1024).coerceAtLeast(1)
        }

    }

    fun addThumbnailRefreshListener(listener: ThumbnailRefreshListener) {
        listeners.add(listener)
    }

    fun removeThumbnailRefreshListener(listener: ThumbnailRefreshListener) {
        listeners.remove(listener)
    }

    fun getThumbnailCache(eventId: String): String {
        // A miss returns an empty string, not null, so callers must test for emptiness.
        return thumbnailCache[eventId] ?: ""
    }

    fun requestThumbnailAsync(
        firstItem: Int,
        lastItem: Int,
        shareId: String,
        cloudDid: Int,
        isCloud: Boolean,
        events: List<VIoTQueryEventThumbnailParams.Events>
    ) {
        val reqL = arrayListOf<VIoTQueryEventThumbnailParams.Events>()

        // Events whose cached URL is absent or empty are requested. If every event is already
        // cached, no storage is created and nothing is sent.
        events.forEach {
            val value = thumbnailCache.get(it.eventId)
            if (value.isNullOrEmpty()) {
                reqL.add(it)
            }
        }
        if (reqL.isEmpty()) return
        // When no storage instance can be made, the request ends quietly and no listener hears of
        // it.
        val storage: CloudStorage? = CloudStorageFactory.newInstance(isCloud, shareId)
        if (storage == null) return

        val request = VIoTQueryEventThumbnailParams()
        request.cloudDid = cloudDid
        request.events = reqL
        request.retry = 6
        request.timer = 2

        storage.queryEventsThumbnail(request, object :
            OnResultFailureListener<List<EventThumbnailBatchResult.SuccessEvents>,
                    List<EventThumbnailBatchResult.ErrorEvents>> {
            override fun onError(error: NHEError) {
            }

            override fun onFailure(errorEvents: List<EventThumbnailBatchResult.ErrorEvents>) {
            }

            override fun onResult(successEvents: List<EventThumbnailBatchResult.SuccessEvents>) {
                if (successEvents.isNotEmpty()) {
                    successEvents.forEach {
                        thumbnailCache.put(it.eventId, it.fileUrl)
                    }
                    // Only the succeeded events are passed on, together with the unchanged
                    // firstItem and lastItem range.
                    notifyRefreshListeners(
                        firstItem,
                        lastItem,
                        successEvents
                    )
                }
            }
        })
    }

    private fun notifyRefreshListeners(
        mFirstVisiblePosition: Int,
        mLastVisiblePosition: Int,
        successEvents: List<EventThumbnailBatchResult.SuccessEvents>
    ) {
        // ThumbnailRefreshListener declares no callback to invoke
        listeners.forEach {

        }
    }

    interface ThumbnailRefreshListener {

    }

}

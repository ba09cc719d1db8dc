/*
 * Adapts the event loader's callback download to Glide's DataFetcher contract. loadData starts a
 * download, and the returned bytes are either wrapped in a stream for Glide or, when null,
 * reported as a failure.
 */
package com.priberio.common.imageloader.event

import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.DataSource
import java.io.ByteArrayInputStream
import java.io.InputStream

class EventImageFetcher(
    val model: EventImageData,
) : DataFetcher<InputStream> {
    private var stream: InputStream? = null

    @Volatile
    private var cancelled = false

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        EventImageLoader.download(model) { bytes ->
            handleFetchResult(callback, bytes)
        }
    }

    override fun cleanup() {
        stream?.close()
    }

    override fun cancel() {
        cancelled = true
    }

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun getDataSource(): DataSource = DataSource.REMOTE

    private fun handleFetchResult(callback: DataFetcher.DataCallback<in InputStream>, bytes: ByteArray?) {
        // A cancelled fetch never calls back, so Glide receives neither data nor a failure.
        if (cancelled) return

        if (bytes != null) {
            // Kept in a field so that cleanup can close it after Glide finishes.
            stream = ByteArrayInputStream(bytes)
            callback.onDataReady(stream)
        } else {
            callback.onLoadFailed(Exception("Failed to fetch image for eventId=${model.eventId}"))
        }
    }
}

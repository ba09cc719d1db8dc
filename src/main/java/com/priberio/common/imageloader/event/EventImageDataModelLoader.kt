package com.priberio.common.imageloader.event

import android.content.Context
import android.util.Log
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bradevio.cldevicedata.VIoTQueryEventThumbnailParams
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultFailureListener
import com.v4.nhe.component.ComponentProvider
import kotlinx.coroutines.runBlocking
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import java.io.File
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Glide ModelLoader for EventImageData.
 *
 * Supports two modes:
 * - Cloud mode: fetches a thumbnail URL from cloud storage, then delegates
 *   to the URL loader for the actual image download.
 * - SDCard mode: loads the image through [EventImageFetcher].
 */
class EventImageDataModelLoader(
    val context: Context,
    multiFactory: MultiModelLoaderFactory
) : ModelLoader<EventImageData, InputStream> {
    /**
     * Built once per loader from Glide's registry. Cloud thumbnails are handed to it once their
     * URL is known.
     */
    private val urlLoader = multiFactory.build(GlideUrl::class.java, InputStream::class.java)
    private val fileLoader: ModelLoader<File, InputStream> = multiFactory.build(File::class.java, InputStream::class.java)

    /**
     * Fetches the thumbnail URL for a cloud-stored event.
     *
     * @return the URL, or null if unavailable
     */
    private suspend fun fetchUrl(model: EventImageData): String? =
        suspendCoroutine { continuation ->
            // The query calls onResult once per retry round and may call onError in several
            // rounds, so only the first answer resumes the continuation.
            val resumed = AtomicBoolean(false)
            fun finish(url: String?) {
                if (resumed.compareAndSet(false, true)) continuation.resume(url)
            }
            ComponentProvider.newCloudStorageInstance(model.cameraInfo.isVEntry, model.cameraInfo.shareId)?.let {
                VIoTQueryEventThumbnailParams().apply {
                    cloudDid = model.cameraInfo.cloudDid
                    webcamDid = model.cameraInfo.did.toInt()
                    events = ArrayList<VIoTQueryEventThumbnailParams.Events>().apply {
                        add(
                            VIoTQueryEventThumbnailParams.Events(
                                model.eventId, model.regionAddress, model.width,
                                model.height, false
                            )
                        )
                    }
                    retry = 6
                    timer = 2
                    // 一次请求，可以获取多个事件的信息
                    it.queryEventsThumbnail(
                        this,
                        object :
                            OnResultFailureListener<List<EventThumbnailBatchResult.SuccessEvents>, List<EventThumbnailBatchResult.ErrorEvents>> {
                            // Errors and per-event failures both yield null, so the caller gets no
                            // URL rather than an exception.
                            override fun onError(error: NHEError) {
                                finish(null)
                            }

                            override fun onFailure(errorEvents: List<EventThumbnailBatchResult.ErrorEvents>?) {
                                finish(null)
                            }

                            override fun onResult(success: List<EventThumbnailBatchResult.SuccessEvents>?) {
                                // Only one event is requested; the first URL resumes. An empty
                                // round is followed by the next retry round or by onFailure.
                                success?.firstOrNull()?.fileUrl?.let { finish(it) }
                            }
                        })
                }
            } ?: finish(null)
        }

    override fun buildLoadData(
        model: EventImageData,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? {
        Log.i("GlideEvent", "buildLoadData,eventId:${model.eventId}")
        // SD-card events skip the URL lookup and are cached under model.cacheKey.
        if (model.isSDCard) {
            return ModelLoader.LoadData<InputStream>(ObjectKey(model.cacheKey), EventImageFetcher(model))
        } else {
            // On a cache miss, fetch the URL from the cloud
            var url = EventUrlCache.get(model.eventId)
            if (url == null) {
                // This blocks the calling thread until the cloud query answers or fails.
                url = runBlocking { fetchUrl(model) }
            }
            if (url != null) {
                // Delegate the download to the URL loader
                Log.i("GlideEvent", "buildLoadData,eventId:${model.eventId}, url=$url")
                return urlLoader.buildLoadData(
                    GlideUrl(url),
                    width,
                    height,
                    options
                )
            }
        }
        // A null LoadData means this loader yields nothing for the model, so the load fails unless
        // another loader handles it.
        return null
    }

    /**
     * Every EventImageData is accepted here; a URL that cannot be fetched only shows up later as a
     * null LoadData.
     */
    override fun handles(model: EventImageData) = true
}

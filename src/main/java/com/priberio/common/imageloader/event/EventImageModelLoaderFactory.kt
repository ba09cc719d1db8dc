package com.priberio.common.imageloader.event

import android.content.Context
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ModelLoaderFactory
import java.io.InputStream

/**
 * Factory that creates Glide [EventImageDataModelLoader] instances.
 */
class EventImageModelLoaderFactory(private val context: Context)
    : ModelLoaderFactory<EventImageData, InputStream>
{
    /**
     * Creates a new [EventImageDataModelLoader] for the given factory.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<EventImageData, InputStream> =
        EventImageDataModelLoader(context, multiFactory)

    /**
     * Nothing to release.
     */
    override fun teardown() {}
}

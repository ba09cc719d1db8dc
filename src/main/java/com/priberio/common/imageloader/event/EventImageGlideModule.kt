package com.priberio.common.imageloader.event

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.GlideModule
import java.io.InputStream

/**
 * Registers [EventImageModelLoaderFactory] with Glide, so a load of [EventImageData] goes through
 * [EventImageDataModelLoader]. Named in the manifest as a "GlideModule" meta-data entry.
 */
@Suppress("DEPRECATION")
class EventImageGlideModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) {}

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.prepend(EventImageData::class.java, InputStream::class.java, EventImageModelLoaderFactory(context))
    }
}

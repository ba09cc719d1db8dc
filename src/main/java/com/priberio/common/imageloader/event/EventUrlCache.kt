package com.priberio.common.imageloader.event

import android.util.LruCache

/**
 * Thread-safe in-memory LRU cache: eventId → image URL.
 */
object EventUrlCache {
    /**
     * No sizeOf override, so each entry counts as one and the limit is 200 URLs.
     */
    private val cache = object : LruCache<String, String>(200) {} // store up to 200 URLs

    @Synchronized
    fun get(eventId: String): String? = cache.get(eventId)

    @Synchronized
    fun put(eventId: String, url: String) {
        cache.put(eventId, url)
    }
}

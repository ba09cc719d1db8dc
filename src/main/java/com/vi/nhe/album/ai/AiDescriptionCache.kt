/*
 * Stores strings by integer date; get removes the entry it returns, so each value can be read at
 * most once.
 */
package com.vi.nhe.album.ai

object AiDescriptionCache {

    private val cache = LinkedHashMap<Int, String>()

    fun get(date: Int): String? {
        return cache.remove(date)
    }

    fun put(date: Int, data: String) {
        cache.put(date, data)
    }

    fun clear() {
        cache.clear()
    }
}

package ui.imagevector

import android.content.res.Configuration
import android.content.res.Resources
import graphics.VectorImage
import java.lang.ref.WeakReference

class ImageVectorCache {

    /**
     * Values are held weakly, so an entry can disappear once nothing else references it.
     */
    private val entries: HashMap<CacheKey, WeakReference<ImageVectorEntry>> = HashMap()

    /**
     * iterate through all the entries in the cache and remove the ones that
     * have either been garbage collected, or have an imageVector whose configuration
     * had changed
     */
    fun prune(changedConfiguration: Int) {
        // Uses an explicit iterator so entries can be removed while walking the map.
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next().value
            val cachedEntry = entry.get()
            if (
                cachedEntry == null ||
                Configuration.needNewResources(changedConfiguration, cachedEntry.configFlags)
            ) {
                iterator.remove()
            }
        }
    }

    /**
     * Clear the cache.
     */
    fun clear() {
        entries.clear()
    }

    /**
     * Returns null both when the key is absent and when the entry has been garbage collected.
     */
    operator fun get(key: CacheKey): ImageVectorEntry? = entries[key]?.get()

    operator fun set(key: CacheKey, entry: ImageVectorEntry) {
        entries[key] = WeakReference(entry)
    }

    /**
     * Cache lookup key for the ImageVectorCache
     *
     * @param theme the theme references used to load the resource.
     */
    data class CacheKey(
        val theme: Resources.Theme,
        val id: Int
    ) {
        override fun toString(): String = "Key(theme=$theme, id=$id)"
    }

    /**
     * ImageVector with the associated config flags for which this entry can be used
     */
    data class ImageVectorEntry(
        val imageVector: VectorImage,
        val configFlags: Int
    )
}
